/*
 * Stand-in, not served by any registry here: a small working replacement of the Play services
 * client framework's API description, with the members that app.telemetry.client calls.
 */
package api;

import android.content.Context;
import android.os.Looper;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import client.ClientSettings;
import client.ServiceClient;

/** Names a service API and how to build the client that connects to it. */
public final class Api<O> {
    final String name;
    final ClientBuilder<?, O> clientBuilder;
    final ClientKey<?> clientKey;

    public <C extends ServiceClient> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Tells the clients of one API apart. */
    public static final class ClientKey<C extends ServiceClient> {
    }

    public abstract static class ClientBuilder<C extends ServiceClient, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                                      ConnectionCallbacks connectionCallbacks,
                                      ConnectionFailedListener connectionFailedListener);
    }
}
