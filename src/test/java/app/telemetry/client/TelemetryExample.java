/*
 * Sends two records through one TelemetryClient to TelemetryServiceStandIn and prints whether both
 * tasks succeeded. It asserts nothing, so its only result is what it prints.
 */
package app.telemetry.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import client.TelemetryData;
import client.TelemetryOptions;
import playservices.TelemetryServiceStandIn;
import com.google.android.gms.tasks.Task;

/** The README's telemetry example: mvn -B -q test -Dtest=TelemetryExample -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner.class)
public class TelemetryExample {

    @Test
    public void sendTwoRecords() {
        // Sends log output to standard output, so the service's log lines appear next to the
        // printed results.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the stand-in service answers the client's bind intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), new TelemetryServiceStandIn());

        TelemetryClient client = new TelemetryClient(app, new TelemetryOptions("crops"));
        // Both sends are made before the main looper is idled, so the binding and both deliveries
        // run during that one idle.
        Task<Void> first = client.sendData(new TelemetryData(1, "crop_opened"));
        Task<Void> second = client.sendData(new TelemetryData(1, "disease_opened"));
        shadowOf(Looper.getMainLooper()).idle();
        // Prints, for example, "tasks successful: true, true" when both deliveries worked.
        System.out.println("tasks successful: " + first.isSuccessful() + ", " + second.isSuccessful());
    }
}
