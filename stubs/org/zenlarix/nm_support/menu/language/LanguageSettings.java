// Stand-in for the support library's language settings: the app's languages, the first one
// primary, and the one selected.
package org.zenlarix.nm_support.menu.language;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class LanguageSettings {
    private final HashSet<LanguageEntry> languages;
    private final LanguageEntry primaryLanguage;
    private LanguageEntry selectedLanguage;

    public LanguageSettings(LanguageEntry primaryLanguage, LanguageEntry... otherLanguages) {
        this.languages = new HashSet<LanguageEntry>(Arrays.asList(otherLanguages));
        this.languages.add(primaryLanguage);
        this.primaryLanguage = primaryLanguage;
        this.selectedLanguage = primaryLanguage;
    }

    public HashSet<LanguageEntry> getLanguages() {
        return languages;
    }

    public LanguageEntry getPrimaryLanguage() {
        return primaryLanguage;
    }

    public LanguageEntry getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(LanguageEntry selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    public Locale getLocale() {
        return selectedLanguage.getLocale();
    }
}
