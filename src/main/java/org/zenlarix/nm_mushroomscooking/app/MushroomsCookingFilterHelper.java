/*
 * Tells the filter module which columns to load for this app's filters. Name and subtitle columns
 * are chosen by the filter settings' app locale, and mapId returns null for every row index.
 */
package org.zenlarix.nm_mushroomscooking.app;

import org.zenlarix.nm_filter.FilterManager;
import org.zenlarix.nm_filter.helper.FilterQueryHelper;

public class MushroomsCookingFilterHelper implements FilterQueryHelper
{

    @Override
    public Integer mapId(Integer cursorIndexOfRowId)
    {
        return null;
    }

    /**
     * The columns to load for the filters, with name and subtitle in the selected language.
     */
    @Override
    public String[] getFilterColumns()
    {
        // The language code is appended to two column names, e.g. "de" requests "name_de" and
        // "subtitle_de" among the fixed columns.
        String appLanguage = FilterManager.getInstance().getFilterSettings()
            .getAppLocale().getLanguage();
        String[] tabledata =
        { "id", "parent",
            "show_title", "title",
            "is_radio",
            "alphabletic_sorting", "orderid",
            "name_" + appLanguage,
            "subtitle_" + appLanguage,
            "type", "filename",
            "filter_values", "key_column",
            "key_name", "visible",
            "zoomable" };
        return tabledata;
    }

}
