/*
 * Shared helpers for the app tests: the running app, row inserts into the database it opened, and
 * a search through the captured log.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app as Robolectric starts it, rows put into the database it opened, and what it logged.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MushroomsApp app() {
        return (MushroomsApp) RuntimeEnvironment.getApplication();
    }

    protected void insert(String table, String columns, Object... values) {
        // Builds one placeholder per value, so three values give "?,?,?". At least one value is
        // needed, since repeat(-1) throws.
        String marks = "?" + ",?".repeat(values.length - 1);
        app().getDatabase().execSQL("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
    }

    protected static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A substring match against any logged message is enough.
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
