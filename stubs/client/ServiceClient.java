/*
 * Stand-in, not served by any registry here: a small working replacement of the Play services
 * client framework's service connection, with the members that app.telemetry.client calls.
 */
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import com.google.android.gms.common.Feature;

/** A connection to a Play services service, bound by its start action. */
public abstract class ServiceClient {
    private static final String SERVICE_PACKAGE = "com.google.android.gms";

    private final Context context;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    private IInterface service;

    /**
     * This stub drops looper, serviceId and clientSettings, while the Play services client keeps
     * them and delivers its connection callbacks through a handler on that looper.
     */
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    protected abstract IInterface asInterface(IBinder binder);

    protected abstract Bundle buildExtraBundle();

    public abstract int getMinApkVersion();

    protected abstract boolean requiresAccount();

    public abstract Feature[] getRequiredFeatures();

    /** The service interface once connected, else null. */
    public IInterface getService() {
        // Gives null when not connected, where the Play services client throws
        // IllegalStateException instead.
        return service;
    }

    /** Binds to the service; the callbacks hear the outcome. */
    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE).putExtras(buildExtraBundle());
        boolean bound = context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = asInterface(binder);
                if (service == null) {
                    connectionFailedListener.onConnectionFailed(
                            new IllegalStateException("No service answers " + intent.getAction()));
                } else {
                    connectionCallbacks.onConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
        if (!bound) {
            connectionFailedListener.onConnectionFailed(new IllegalStateException("Cannot bind " + intent.getAction()));
        }
    }
}
