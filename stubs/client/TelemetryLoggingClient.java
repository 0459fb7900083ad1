/*
 * Stand-in, not served by any registry here: the Play services telemetry client's interface.
 */
package client;

import tasks.Task;

public interface TelemetryLoggingClient {
    Task<Void> sendData(TelemetryData data);
}
