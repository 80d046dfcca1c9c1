package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.base.app.BaseApp;
import org.zenlarix.framework.AppController;
import org.zenlarix.nm_support.license.LicenseListener;

class LicenseCallback implements LicenseListener
{
    final MushroomsApp app;

    LicenseCallback(MushroomsApp mushroomsApp) {
        app = mushroomsApp;
    }

    /**
     * Allowed, not allowed and an error all run the same initializer, so the app starts either
     * way. The logged app mode records which mode it started in.
     */
    @Override
    public void onAllowed(int controllerId) {
        app.getLogger().log("INITIALIZE WHOLE APP DUE TO - ALLOWED " + controllerId + " - NewAppMode: " + BaseApp.getInstance().getAppMode());
        AppController.getInstance().getAppConfig().getInitializer().run();
    }

    @Override
    public void onNotAllowed(int controllerId) {
        app.getLogger().log("INITIALIZE WHOLE APP DUE TO  - NOT ALLOWED " + controllerId + " - NewAppMode: " + BaseApp.getInstance().getAppMode());
        AppController.getInstance().getAppConfig().getInitializer().run();
    }

    @Override
    public void onError(int errorCode) {
        app.getLogger().log("INITIALIZE WHOLE APP DUE TO - APPLICATION ERROR " + errorCode + " - AppMode: " + BaseApp.getInstance().getAppMode());
        AppController.getInstance().getAppConfig().getInitializer().run();
    }
}
