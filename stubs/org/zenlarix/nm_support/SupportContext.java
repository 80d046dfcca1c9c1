// Stand-in for the support library's context: the app's one settings object.
package org.zenlarix.nm_support;

import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.nm_settings.data.model.Settings;

public class SupportContext {
    private static final SupportContext instance = new SupportContext();

    public static SupportContext getInstance() {
        return instance;
    }

    public Settings getSettings() {
        return BaseApplication.getInstance().getSettings();
    }
}
