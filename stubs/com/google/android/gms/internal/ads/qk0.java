/*
 * Stand-in for the Google Mobile Ads SDK's internals that o00 calls, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

import java.util.function.Function;

public final class qk0 {
    private qk0() {
    }

    /** Loads the named binder class of the ad module and builds its proxy; pk0 when it can't be loaded. */
    public static <T> T b(Context context, String className, Function<IBinder, T> proxyBuilder) throws pk0 {
        try {
            return proxyBuilder.apply((IBinder) context.getClassLoader().loadClass(className).newInstance());
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new pk0(e);
        }
    }
}
