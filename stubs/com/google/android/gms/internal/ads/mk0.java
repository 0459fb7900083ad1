/*
 * Stand-in for the Google Mobile Ads SDK's internals that o00 calls, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class mk0 {
    private mk0() {
    }

    /** Logs a warning of the ad SDK. */
    public static void g(String message) {
        Log.w("Ads", message);
    }
}
