/*
 * Plain stand-in for a library call that HomeActivity makes before super.onCreate. Nothing in the
 * code or a served package says what it does, so this does nothing and lets HomeActivity start.
 */
package j0;

import android.app.Activity;

public final class b_2 {
    private b_2() {
    }

    public static void c(Activity activity) {
    }
}
