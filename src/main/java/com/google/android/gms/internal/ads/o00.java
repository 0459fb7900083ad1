package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class o00 {
    private final Context a;

    public o00(Context context) {
        this.a = context;
    }

    /**
     * Registers the listener through a proxy loaded by class name. A load failure or a remote
     * failure is logged, never thrown.
     */
    public final void a(me0 listener) {
        String prefix;
        try {
            ((p00) qk0.b(this.a, "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", n00.a)).f3(listener);
        } catch (pk0 e) {
            // A null message becomes "null", so the log reads prefix plus "null".
            String message = String.valueOf(e.getMessage());
            prefix = "Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:";
            mk0.g(message.length() != 0 ? prefix.concat(message) : new String(prefix));
        } catch (RemoteException e2) {
            String message = String.valueOf(e2.getMessage());
            prefix = "Error calling setFlagsAccessedBeforeInitializedListener: ";
            mk0.g(message.length() != 0 ? prefix.concat(message) : new String(prefix));
        }
    }
}
