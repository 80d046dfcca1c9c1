// Stand-in for the support library's manager: app mode, language settings and the support
// menu's info modes and submission entry.
package org.zenlarix.nm_support;

import org.zenlarix.base.app.BaseApp;
import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.nm_support.menu.helper.InfoMode;
import org.zenlarix.nm_support.menu.helper.SubmissionStarter;
import org.zenlarix.nm_support.menu.language.LanguageSettings;

public class SupportManager {
    private static final SupportManager instance = new SupportManager();
    private InfoMode infoMode;
    private SubmissionStarter submissionStarter;

    public static SupportManager getInstance() {
        return instance;
    }

    public BaseApp getAppSettings() {
        return BaseApp.getInstance();
    }

    public LanguageSettings getLanguageSettings() {
        return BaseApplication.getInstance().getSettings().getLanguageSettings();
    }

    public InfoMode getInfoMode() {
        return infoMode;
    }

    public void setInfoMode(InfoMode infoMode) {
        this.infoMode = infoMode;
    }

    public SubmissionStarter getSubmissionStarter() {
        return submissionStarter;
    }

    public void setSubmissionStarter(SubmissionStarter submissionStarter) {
        this.submissionStarter = submissionStarter;
    }
}
