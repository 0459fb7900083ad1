/*
 * Loads a proxy class by name through qk0.b, using the stored context and n00.a, and hands the
 * given listener to the result's f3 method. A pk0 or RemoteException is logged through mk0.g with
 * its message and is not rethrown.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class o00 {
    private final Context context;

    public o00(Context context) {
        this.context = context;
    }

    public final void a(me0 listener) {
        try {
            qk0.b(this.context, "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", n00.a).f3(listener);
        } catch (pk0 e) {
            // A null message is logged as "null".
            mk0.g("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:" + e.getMessage());
        } catch (RemoteException e) {
            mk0.g("Error calling setFlagsAccessedBeforeInitializedListener: " + e.getMessage());
        }
    }
}
