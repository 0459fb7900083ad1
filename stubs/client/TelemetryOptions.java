/*
 * Stand-in, not served by any registry here: the options of a telemetry client, which reach the
 * service as the bind's extras.
 */
package client;

import android.os.Bundle;

public final class TelemetryOptions {
    private final String api;

    /** api: the name of the API whose use is reported. */
    public TelemetryOptions(String api) {
        this.api = api;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        return bundle;
    }
}
