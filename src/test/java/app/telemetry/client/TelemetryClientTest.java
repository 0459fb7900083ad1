/*
 * Checks TelemetryClient.sendData end to end under Robolectric. With a service registered for the
 * client's bind intent, the task succeeds and the service logs the received data. With no service,
 * the task completes with an IllegalStateException.
 */
package app.telemetry.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TelemetryData data = new TelemetryData(1, "crop_opened");

    /**
     * A new client is built for every send. Idling the main looper runs the queued binding and
     * delivery, so the task has finished by the time it is returned.
     */
    private Task<Void> send() {
        Task<Void> task = new TelemetryClient(app, new TelemetryOptions("crops")).sendData(data);
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void sendDataDeliversTheDataToTheServiceAndCompletesTheTask() {
        // Without this registration, as in the second test, binding finds no service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), new TelemetryServiceStandIn());
        assertTrue(send().isSuccessful());
        // The expected message is "Received " plus the data's string form, so
        // TelemetryServiceStandIn must log exactly that under the tag TelemetryService.
        assertTrue(ShadowLog.getLogsForTag("TelemetryService").stream()
                .anyMatch(log -> log.msg.equals("Received " + data)));
    }

    @Test
    public void withNoServiceForTheIntentTheTaskFails() {
        Task<Void> task = send();
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertTrue(task.getException() instanceof IllegalStateException);
    }
}
