// Stand-in for the maker's base app: holds the app mode; reportException stands in for the
// crash-reporting service and only logs what it is given.
package org.zenlarix.base.app;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.nm_support.app.AppMode;

public class BaseApp extends BaseApplication {
    private static Logger _logger = LoggerFactory.getLogger(BaseApp.class);
    private final AppMode appMode = new AppMode();

    public static BaseApp getInstance() {
        return (BaseApp) BaseApplication.getInstance();
    }

    public AppMode getAppMode() {
        return appMode;
    }

    public void reportException(Exception e, String message) {
        _logger.error("Reported exception: " + message + " - " + e);
    }
}
