/*
 * Stand-in for the Google Mobile Ads SDK's internals that o00 calls, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** The flag retriever that the ad module supplies. */
public interface p00 extends IInterface {
    void f3(me0 listener) throws RemoteException;
}
