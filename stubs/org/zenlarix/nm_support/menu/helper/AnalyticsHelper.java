// Stand-in for the analytics service: events are only logged.
package org.zenlarix.nm_support.menu.helper;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

public final class AnalyticsHelper {
    private static Logger _logger = LoggerFactory.getLogger(AnalyticsHelper.class);

    private AnalyticsHelper() {
    }

    public static void trackEvent(String category, String action, String label) {
        _logger.info("Event: " + category + " - " + action + " - " + label);
    }
}
