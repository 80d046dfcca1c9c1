// Stand-in for the maker's framework: the app config with its initializer and licence manager.
package org.zenlarix.framework;

public class AppController {
    private static final AppController instance = new AppController();
    private final AppConfig appConfig = new AppConfig();

    public static AppController getInstance() {
        return instance;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class AppConfig {
        private final LicenseManager licenseManager = new LicenseManager();
        private Runnable initializer;

        public Runnable getInitializer() {
            return initializer;
        }

        public void setInitializer(Runnable initializer) {
            this.initializer = initializer;
        }

        public LicenseManager getLicenseManager() {
            return licenseManager;
        }
    }
}
