package app.telemetry.client;

import com.google.android.gms.tasks.TaskCompletionSource;

import callbacks.RemoteCall;

import client.TelemetryData;

public final class TelemetryCallback implements RemoteCall {
  public final TelemetryData service;

  public TelemetryCallback(TelemetryData service) {
    this.service = service;
  }

  /**
   * Runs against the connected service. The task completes with a null result only after
   * sendTelemetryData returns without throwing.
   */
  @Override
  public final void execute(Object service, Object completionSource) {
    TelemetryService service2 = (TelemetryService) service;
    TaskCompletionSource completionSource2 = (TaskCompletionSource) completionSource;
    TelemetryServiceProxy proxy = (TelemetryServiceProxy) service2.getService();
    int m = TelemetryClient.DEFAULT_FLAGS;
    proxy.sendTelemetryData(this.service);
    completionSource2.setResult(null);
  }
}
