/*
 * Binds to the client telemetry service, names its descriptor and start action, and turns the
 * returned binder into a TelemetryServiceProxy. The connection sends the config's bundle as
 * extras, requires an account and demands every feature in TelemetryFeatures.ALL.
 * TelemetryCallback later reads the proxy back through getService.
 */
package app.telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import client.ClientSettings;
import client.ServiceClient;
import client.TelemetryOptions;

import com.google.android.gms.common.Feature;

import features.TelemetryFeatures;

public final class TelemetryService extends ServiceClient {
    private final TelemetryOptions config;

    public TelemetryService(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions config,
                            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        // Kept only for buildExtraBundle.
        this.config = config;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    /**
     * A null binder gives a null interface. A binder from the same process yields its local
     * TelemetryServiceProxy through queryLocalInterface, and any other binder is wrapped in a new
     * proxy.
     */
    @Override
    protected final IInterface asInterface(IBinder binder) {
        TelemetryServiceProxy iClientTelemetryService;
        if (binder == null) {
            iClientTelemetryService = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            iClientTelemetryService = (iface instanceof TelemetryServiceProxy) ? (TelemetryServiceProxy) iface : new TelemetryServiceProxy(binder);
        }
        return iClientTelemetryService;
    }

    @Override
    protected final Bundle buildExtraBundle() {
        // Extras come from the options passed at construction, so the config must not be null.
        return config.toBundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final boolean requiresAccount() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL;
    }
}
