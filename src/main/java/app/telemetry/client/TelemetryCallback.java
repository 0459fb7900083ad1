/*
 * Remote step run once the telemetry service is bound: it casts the service's interface to
 * TelemetryServiceProxy, sends the held data, then completes the task with a null result.
 */
package app.telemetry.client;

import com.google.android.gms.tasks.TaskCompletionSource;

import callbacks.RemoteCall;

import client.TelemetryData;

public final class TelemetryCallback implements RemoteCall<TelemetryService, TaskCompletionSource<Void>> {
  public final TelemetryData data;

  public TelemetryCallback(TelemetryData data) {
    this.data = data;
  }

  @Override
  public final void execute(TelemetryService service, TaskCompletionSource<Void> completionSource) {
    TelemetryServiceProxy proxy = (TelemetryServiceProxy) service.getService();
    proxy.sendTelemetryData(data);
    completionSource.setResult(null);
  }
}
