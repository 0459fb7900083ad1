/*
 * Stand-in for the Google Mobile Ads SDK's internals that o00 calls, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

/** A class of the ad module could not be loaded. */
public final class pk0 extends Exception {
    public pk0(Throwable cause) {
        super(cause);
    }
}
