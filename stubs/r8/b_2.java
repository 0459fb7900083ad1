/*
 * Stand-in for the rate-this-app library that HomeActivity.onStart calls, which no registry here
 * serves: a small working replacement written from its callers. It counts launches and days since
 * install, and once either reaches the configured number asks the user to rate the app.
 */
package r8;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private static final String PREFS = "rate_prompt";
    private static final String INSTALL_TIME = "install_time";
    private static final String LAUNCHES = "launches";
    private static final String DONE = "done";

    private static g_2 config;

    private b_2() {
    }

    /** The criteria: days since install, number of launches. */
    public static class g_2 {
        final int installDays;
        final int launchTimes;

        public g_2(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public static void h(g_2 criteria) {
        config = criteria;
    }

    /** Records the install time on the first launch and counts this launch. */
    public static void k(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit()
                .putLong(INSTALL_TIME, prefs.getLong(INSTALL_TIME, System.currentTimeMillis()))
                .putInt(LAUNCHES, prefs.getInt(LAUNCHES, 0) + 1)
                .apply();
    }

    /** Asks the user to rate the app once a criterion is met, until they rate or say never. */
    public static void q(Context context) {
        SharedPreferences prefs = prefs(context);
        long days = TimeUnit.MILLISECONDS.toDays(
                System.currentTimeMillis() - prefs.getLong(INSTALL_TIME, System.currentTimeMillis()));
        if (prefs.getBoolean(DONE, false)
                || (days < config.installDays && prefs.getInt(LAUNCHES, 0) < config.launchTimes)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, would you rate it in the store?")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean(DONE, true).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("Never", (dialog, which) -> prefs.edit().putBoolean(DONE, true).apply())
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
