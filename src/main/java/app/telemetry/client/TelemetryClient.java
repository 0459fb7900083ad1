/*
 * Client that submits TelemetryData to a bound telemetry service as a task. Its static API
 * descriptor ties a client key to TelemetryClientBuilder. sendData wraps each request in a
 * TelemetryCallback, which runs once the connection offers the telemetry feature.
 */
package app.telemetry.client;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import api.Api;
import api.ApiClient;

import features.TelemetryFeatures;

import com.google.android.gms.tasks.Task;

import client.TelemetryData;
import client.TelemetryLoggingClient;
import client.TelemetryOptions;

public final class TelemetryClient extends ApiClient<TelemetryOptions> implements TelemetryLoggingClient {
    private static final Api.ClientKey<TelemetryService> CLIENT_KEY;
    private static final Api.ClientBuilder<TelemetryService, TelemetryOptions> CLIENT_BUILDER;
    private static final Api<TelemetryOptions> API;
    public static final int DEFAULT_FLAGS;

    public TelemetryClient(Context context, TelemetryOptions config) {
        super(context, API, config, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final Task<Void> sendData(TelemetryData request) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(TelemetryFeatures.TELEMETRY);
        // A missing telemetry feature is not resolved automatically for this call.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(request));
        TaskApiCall call = builder.build();
        return submit(call);
    }

    static {
        DEFAULT_FLAGS = 0;
        // The key and the builder are created first because the Api constructor below takes both.
        CLIENT_KEY = new Api.ClientKey<TelemetryService>();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new Api<TelemetryOptions>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
