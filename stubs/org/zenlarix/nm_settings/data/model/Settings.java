// Stand-in for the settings library's settings: the language settings, whose primary language is
// the default, and the account's user info provider.
package org.zenlarix.nm_settings.data.model;

import java.util.Locale;

import org.zenlarix.nm_settings.account.UserInfoProvider;
import org.zenlarix.nm_support.menu.language.LanguageSettings;

public class Settings {
    private final LanguageSettings languageSettings;
    private UserInfoProvider userInfoProvider;

    public Settings(LanguageSettings languageSettings) {
        this.languageSettings = languageSettings;
    }

    public LanguageSettings getLanguageSettings() {
        return languageSettings;
    }

    public Locale getLocale() {
        return languageSettings.getLocale();
    }

    public Locale getDefaultLanguage() {
        return languageSettings.getPrimaryLanguage().getLocale();
    }

    public UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public void setUserInfoProvider(UserInfoProvider userInfoProvider) {
        this.userInfoProvider = userInfoProvider;
    }
}
