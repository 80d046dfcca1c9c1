// Stand-in for the maker's base application: keeps the running instance and its settings.
package org.zenlarix.base.app;

import android.app.Application;

import org.zenlarix.nm_settings.data.model.Settings;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private Settings settings;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Settings getSettings() {
        return settings;
    }

    protected void setSettings(Settings settings) {
        this.settings = settings;
    }
}
