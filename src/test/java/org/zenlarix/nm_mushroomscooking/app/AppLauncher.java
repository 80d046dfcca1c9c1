/*
 * The runner creates the app before start runs, so the method only prints each captured log entry,
 * as tag and message, to standard output.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Robolectric creates it from the manifest and prints what it logged. Not part
 * of the test run: start it with the README's second command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
