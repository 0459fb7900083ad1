/*
 * Stand-in, not served by any registry here: the Play services telemetry client's interface.
 */
package client;

import com.google.android.gms.tasks.Task;

public interface TelemetryLoggingClient {
    Task<Void> sendData(TelemetryData data);
}
