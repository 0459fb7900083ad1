/*
 * Creates a TelemetryService from the context, looper, settings, options and both connection
 * listeners that buildClient receives, passing each one through unchanged and in the same order.
 * The builder keeps no state, so one instance can build any number of clients.
 */
package app.telemetry.client;

import android.content.Context;
import android.os.Looper;

import api.Api;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import client.ClientSettings;
import client.TelemetryOptions;

/**
 * Builds the TelemetryService connection from what the client framework hands it.
 */
final class TelemetryClientBuilder extends Api.ClientBuilder<TelemetryService, TelemetryOptions> {

    @Override
    public TelemetryService buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                        TelemetryOptions options, ConnectionCallbacks connectionCallbacks,
                                        ConnectionFailedListener connectionFailedListener) {
        return new TelemetryService(context, looper, clientSettings, options, connectionCallbacks,
                connectionFailedListener);
    }
}
