// Stand-in for the filter library's manager: holds the app's query helper; the app locale is the
// settings' locale.
package org.zenlarix.nm_filter;

import java.util.Locale;

import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.nm_filter.helper.FilterQueryHelper;

public class FilterManager {
    private static final FilterManager instance = new FilterManager();
    private final FilterSettings filterSettings = new FilterSettings();
    private FilterQueryHelper queryHelper;

    public static FilterManager getInstance() {
        return instance;
    }

    public FilterSettings getFilterSettings() {
        return filterSettings;
    }

    public FilterQueryHelper getQueryHelper() {
        return queryHelper;
    }

    public void setQueryHelper(FilterQueryHelper queryHelper) {
        this.queryHelper = queryHelper;
    }

    public static class FilterSettings {
        public Locale getAppLocale() {
            return BaseApplication.getInstance().getSettings().getLocale();
        }
    }
}
