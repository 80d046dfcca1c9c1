// Stand-in for the support library's language entry: a locale and its content columns.
package org.zenlarix.nm_support.menu.language;

import java.util.Locale;

public class LanguageEntry {
    private final Locale locale;
    private final String nameColumn;
    private final String latinNameColumn;

    public LanguageEntry(Locale locale, String nameColumn, String latinNameColumn) {
        this.locale = locale;
        this.nameColumn = nameColumn;
        this.latinNameColumn = latinNameColumn;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getNameColumn() {
        return nameColumn;
    }

    public String getLatinNameColumn() {
        return latinNameColumn;
    }
}
