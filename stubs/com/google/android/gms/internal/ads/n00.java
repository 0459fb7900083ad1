/*
 * Stand-in for the Google Mobile Ads SDK's internals that o00 calls, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import java.util.function.Function;

public final class n00 {
    /** Turns the loaded module's binder into its flag retriever. */
    public static final Function<IBinder, p00> a = binder -> (p00) binder.queryLocalInterface(p00.class.getName());

    private n00() {
    }
}
