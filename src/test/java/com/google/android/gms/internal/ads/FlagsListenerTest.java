/*
 * Checks that calling a on an o00 built from the application, with an empty me0, logs a message
 * that begins with the could-not-load text for the named proxy class. The test passes if any log
 * line matches.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlagsListenerTest {

    @Test
    public void withNoAdModuleTheListenerIsNotRegisteredAndTheFailureIsLogged() {
        new o00(RuntimeEnvironment.getApplication()).a(new me0() {
        });
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(
                "Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:")));
    }
}
