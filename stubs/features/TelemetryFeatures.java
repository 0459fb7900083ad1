/*
 * Stand-in, not served by any registry here: the features of the client telemetry API.
 */
package features;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature TELEMETRY = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] ALL = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
