/*
 * Builds detail objects for the mushroom list (list type 0) and the recipe list (list type 1) from
 * an SQLCipher database. getDetails is the entry point: it stores the database in a field and
 * loads the row. It then checks the row's package against the current app mode and fills names,
 * characteristics, description texts, images and search links through the private helpers. Those
 * helpers and getFilterId query the stored field, so they only work after getDetails has run at
 * least once. Localized labels come from lookup tables whose value column is chosen by the
 * selected language's name column.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.detail.DetailManager;
import org.zenlarix.detail.model.Characteristic;
import org.zenlarix.detail.model.CharacteristicGroup;
import org.zenlarix.detail.model.DetailImage;
import org.zenlarix.detail.model.DetailLink;
import org.zenlarix.detail.model.DetailObject;
import org.zenlarix.detail.model.TextDetail;
import org.zenlarix.detail.provider.DetailProvider;
import org.zenlarix.nm_mushroomscooking.R;
import org.zenlarix.nm_support.SupportManager;
import org.zenlarix.nm_support.menu.language.LanguageEntry;

public class MushroomsCookingDetailProvider implements DetailProvider
{

    // ---------------------------------
    // static
    // ---------------------------------
    private static com.alphablind.library.logging.Logger _logger = com.alphablind.library.logging.LoggerFactory
        .getLogger(MushroomsCookingDetailProvider.class);

    // ---------------------------------
    // Fields
    // ---------------------------------
    private SQLiteDatabase database;

    /**
     * Returns DetailImage objects for one item, with the list type choosing the source. Type 0
     * reads the configured image table, type 1 reads "images_rezepte", and any other type gives an
     * empty list.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public ArrayList getImages(int plantId, SQLiteDatabase database, int listType)
    {
        Cursor c1;
        ArrayList al_images = new ArrayList();
        DetailImage l_Image;
        switch (listType)
        {
        case 0:
            // Filters on the second configured image column (the owner) equal to plantId. The loop
            // then reads positions 0 to 5, so the configured column list needs at least six
            // entries in the order id, owner, description, latin name, author, package.
            c1 = database.query(DetailManager.getInstance().getConfig().getImageTable(), DetailManager
                .getInstance().getConfig().getImageColumns(),
                DetailManager.getInstance().getConfig().getImageColumns()[1] + " = " + plantId, null, null, null,
                null);

            // Loop through all rows and add to list
            while (c1.moveToNext())
            {
                int id = c1.getInt(0);
                int plant_id = c1.getInt(1);
                String description = c1.getString(2);
                String name_latin = c1.getString(3);
                String author = c1.getString(4);
                String packageAll = c1.getString(5);

                // if the author is missing replace with default String
                if (c1.isNull(4) == true || c1.getString(4).equals("")
                    || c1.getString(4).toLowerCase().equals("null"))
                {
                    author = "Copyright protected";
                }

                // ignore images without a package
                if (packageAll == null || packageAll.toLowerCase().equals("null")
                    || packageAll.equals(""))
                {
                }
                else
                {
                    // create the image and add to list
                    l_Image = new DetailImage(id, plant_id, description,
                        name_latin, author, listType);
                    al_images.add(l_Image);
                }
            }
            c1.close();
            break;
        case 1:
            // load only the ids
            c1 = database
                .query("images_rezepte", new String[]
                { "id", "id_rezept" }, "id_rezept = " + plantId, null, null, null,
                    null);
            while (c1.moveToNext())
            {
                int id = c1.getInt(0);
                int plant_id = c1.getInt(1);

                al_images.add(new DetailImage(id, plant_id,
                    listType));
            }
            c1.close();
            break;
        }
        return al_images;
    }

    /**
     * Returns the detail object for plantId, or null in three cases: no row matches, the row's
     * package is not available in the current app mode, or listType is neither 0 nor 1.
     */
    @Override
    public DetailObject getDetails(int plantId, SQLiteDatabase database, int listType)
    {
        Cursor c;
        Cursor t;
        DetailObject sdo = null;

        // Save the database for use by the helper queries
        this.database = database;

        _logger.debug("GetDetails of Id: " + plantId + " - ListType: " + listType);

        detailSwitch:
        switch (listType)
        {
        case 0:
            String s_TableName = DetailManager.getInstance().getConfig()
                .getItemTable();

            // The row is read by position below: 0 id, 1 primary name, 2 latin name, 3 to 6
            // characteristics, 12 package. The configured item column list has to keep that order.
            c = database.query(s_TableName, DetailManager.getInstance()
                .getConfig().getItemColumns(),
                "ID = " + plantId, null, null, null, null);

            while (c.moveToNext())
            {
                int s_id = c.getInt(0);
                String s_primary = c.getString(1);
                String s_latin = c.getString(2);

                // check if item is valit for this AppMode
                String s_AppMode = c.getString(12);
                _logger.debug("GetDetails of Item: " + s_id + " - " + s_latin
                    + " - " + s_AppMode);
                // An unavailable package leaves the whole switch through the label right away. For
                // the first row sdo is still null, so getDetails returns null and skips
                // descriptions, images and links.
                if (!SupportManager.getInstance().getAppSettings().getAppMode().isPackageAvailable(s_AppMode))
                {
                    _logger
                        .warn("This item is not for your appmode (free/pro)!");
                    c.close();
                    break detailSwitch;
                }

                sdo = new DetailObject(plantId, s_latin, s_primary, s_primary);

                // addOtherNames runs its own query by the same ID. Characteristics are then read
                // from the current row of c, so c must not be moved or closed before
                // addCharacteristics.
                this.addOtherNames(s_TableName, plantId, sdo);

                addCharacteristics(sdo, c);

                c.close();
            }

            // Add the description texts
            if (sdo != null)
            {
                // Runs only when an item was built. Each description row adds four texts under
                // fixed German headings, taken from columns 0 to 3 of the configured description
                // columns in that order; a missing row adds none.
                t = database.query(DetailManager
                    .getInstance().getConfig().getDescriptionTable(), DetailManager
                    .getInstance().getConfig().getDescriptionColumns(),
                    "id = " + plantId, null, null, null, null);

                while (t.moveToNext())
                {
                    sdo.addDescription(
                        new TextDetail("Den Pilz erkennen", t.getString(0)));

                    sdo.addDescription(
                        new TextDetail(
                            "Giftige Doppelgänger", t
                                .getString(1)));

                    sdo.addDescription(new TextDetail(
                        "Vergiftungserscheinung", t
                            .getString(2)));

                    sdo.addDescription(new TextDetail(
                        "Tips für die Küche", t
                            .getString(3)));

                }
                t.close();
            }
            if (sdo == null)
            {
                _logger
                    .warn("Didnt found Item in DB with this id: " + plantId);
            }
            else
            {
                // Images are loaded with the object's own id and the same list type, so this
                // branch always reads the configured image table.
                sdo.setImages(
                    getImages(sdo.GetId(), database, listType));

                // further search links
                try
                {
                    // The selected locale's language code picks the Wikipedia language subdomain,
                    // e.g. "de" selects the German mobile site, and the search term ends the path.
                    // Any exception while building either link is caught, so the object is still
                    // returned, carrying whatever links were added before the failure.
                    String wikiLink;
                    wikiLink = "http://"
                        + SupportManager.getInstance().getLanguageSettings()
                            .getSelectedLanguage().getLocale().getLanguage()
                        +
                        ".m.wikipedia.org/wiki/" + sdo
                            .getSearchTerm();
                    sdo.addLink(new DetailLink(
                        R.string.nmdetail_more_wiki,
                        wikiLink));

                    String flickrLink = "http://www.flickr.com/search/?q="
                        + sdo.getSearchTerm();
                    sdo.addLink(new DetailLink(
                        R.string.nmdetail_more_flickr,
                        flickrLink));
                }
                catch (Exception e)
                {

                }

                try
                {
                    c.close();
                }
                catch (Exception e)
                {
                }

            }
            break;
        case 1:

            // Recipes come from the fixed table "mushrooms_rezepte", with the package in position
            // 5, not from the configured item table.
            c = database.query("mushrooms_rezepte",
                new String[]
                { "id", "rezeptname", "zutaten", "beschreibung",
                    "sonstiger_text", "package" }, "id = " + plantId, null,
                null, null, null);

            while (c.moveToNext())
            {
                int pId = c.getInt(0);
                String name = c.getString(1);
                String zutaten = c.getString(2);
                String desc = c.getString(3);
                String sonstiges = c.getString(4);

                // check if item is valit for this AppMode
                String s_AppMode = c.getString(5);
                _logger.debug("GetDetails of Item: " + plantId + " - " + name);
                if (!SupportManager.getInstance().getAppSettings().getAppMode().isPackageAvailable(s_AppMode))
                {
                    _logger
                        .warn("This item is not for your appmode (free/pro)!");
                    c.close();
                    break detailSwitch;
                }

                // If several rows match, each one builds a new object and only the last is kept.
                sdo = new DetailObject(pId, name, "", name);

                // Only non-empty ingredient, description and other-text fields are added, each
                // under its German heading. E.g. a recipe with an empty "zutaten" shows just
                // Beschreibung and Sonstiges.
                if (zutaten != null && !zutaten.equals(""))
                {
                    sdo.addText(
                        new TextDetail("Zutaten", zutaten));
                }

                if (desc != null && !desc.equals(""))
                {
                    sdo.addText(new TextDetail(
                        "Beschreibung", desc));

                }

                if (sonstiges != null && !sonstiges.equals(""))
                {
                    sdo.addText(new TextDetail(
                        "Sonstiges", sonstiges));
                }
            }
            c.close();
            // A null object only logs a warning, and images are attached only when a recipe was
            // built.
            if (sdo == null)
            {
                _logger
                    .warn("There went somethign wrong with detail creation! SDO is NULL!");
            }
            else
            {
                sdo.setImages(
                    getImages(sdo.GetId(), database, listType));
            }
            break;

        default:
            // Any list type other than 0 or 1 is logged and yields null.
            _logger.warn("Case not supported in GetDetail! " + listType);
            sdo = null;
            break;
        }

        return sdo;
    }

    /**
     * Set the characteristics of a plant - those can be: essbarkeit stand_o geschmack geruch
     */
    private void addCharacteristics(DetailObject sdo, Cursor c)
    {
        // Read out the unsplitted values of the characteristics
        String essbarkeit = c.getString(3);
        String stand = c.getString(4);
        String geschmack = c.getString(5);
        String geruchh = c.getString(6);

        // Angle brackets are stripped from the location value before splitting, e.g. "<2>,<5>"
        // becomes "2,5".
        if (stand != null)
        {
            stand = stand.replaceAll("<", "");
            stand = stand.replaceAll(">", "");
        }

        HashSet<String> ids_essbarkeit;
        HashSet<String> ids_stand;
        HashSet<String> ids_geshmack;
        HashSet<String> ids_geruch;

        String resultString = "";
        String outString = "";

        // The group heading is looked up in strings_content; if no row exists, the key
        // "Characteristics" itself is shown.
        String charac = getLocalizedString("Characteristics");
        CharacteristicGroup l_Characteristics = new CharacteristicGroup(charac);

        // ESSBARKEIT
        if (essbarkeit != null && !essbarkeit.equals(""))
        {
            // The four blocks work alike: split the stored IDs, look up each ID's text for that
            // filter column, drop unknown ones and join the rest with ", ". E.g. "1,3" where 3 has
            // no lookup row yields only the text for 1. The order follows HashSet iteration, not
            // the stored order. If every ID is unknown, a characteristic with empty text is still
            // added.
            resultString = "";
            ids_essbarkeit = splitValues(essbarkeit);
            for (String id : ids_essbarkeit)
            {
                outString = getFilterValue("essbarkeit", id);
                if (outString.contains("UNKNOWN FILTER"))
                    continue;

                resultString += outString + ", ";
            }

            // Removes the separator after the last value; when nothing was appended the string
            // stays empty.
            if (resultString.endsWith(", "))
                resultString = resultString
                    .substring(0, resultString.length() - 2);

            // Title and id come from the filter lookup row whose key_name is the column key. An
            // unknown key gives the title "UNKNOWN FILTER TITLE" and the id -1.
            Characteristic l_e = new Characteristic(
                getFilterTitle("essbarkeit"),
                resultString, getFilterId("essbarkeit"));

            l_Characteristics.addCharacteristic(l_e);
        }
        // STAND
        if (stand != null && !stand.equals(""))
        {
            resultString = "";
            ids_stand = splitValues(stand);
            for (String id : ids_stand)
            {
                // The location uses the filter key "stand_o", while the local variable is named
                // stand.
                outString = getFilterValue("stand_o", id);
                if (outString.contains("UNKNOWN FILTER"))
                    continue;

                resultString += outString + ", ";
            }

            if (resultString.endsWith(", "))
                resultString = resultString
                    .substring(0, resultString.length() - 2);

            Characteristic l_e = new Characteristic(
                getFilterTitle("stand_o"), resultString,
                getFilterId("stand_o"));

            l_Characteristics.addCharacteristic(l_e);
        }
        // GESCHMACK
        if (geschmack != null && !geschmack.equals(""))
        {
            resultString = "";
            ids_geshmack = splitValues(geschmack);
            for (String id : ids_geshmack)
            {
                outString = getFilterValue("geschmack", id);
                if (outString.contains("UNKNOWN FILTER"))
                    continue;

                resultString += outString + ", ";
            }

            if (resultString.endsWith(", "))
                resultString = resultString
                    .substring(0, resultString.length() - 2);

            Characteristic l_e = new Characteristic(
                getFilterTitle("geschmack"), resultString,
                getFilterId("geschmack"));

            l_Characteristics.addCharacteristic(l_e);
        }
        // GERUCH
        if (geruchh != null && !geruchh.equals(""))
        {
            resultString = "";
            ids_geruch = splitValues(geruchh);
            for (String id : ids_geruch)
            {
                outString = getFilterValue("geruch", id);
                if (outString.contains("UNKNOWN FILTER"))
                    continue;

                resultString += outString + ", ";
            }

            if (resultString.endsWith(", "))
                resultString = resultString
                    .substring(0, resultString.length() - 2);

            Characteristic l_e = new Characteristic(
                getFilterTitle("geruch"), resultString,
                getFilterId("geruch"));

            l_Characteristics.addCharacteristic(l_e);
        }

        // Only add the characteristics to the detail object if there are any
        if (l_Characteristics.getCharacteristics().size() > 0) {
            sdo.addCharacteristics(l_Characteristics);
        }
    }

    /**
     * Adds the names in the other languages and the latin names to the detail object.
     */
    private void addOtherNames(String tableName, int plantId, DetailObject sdo)
    {
        // ---------------------------------
        // other + latin names
        // ---------------------------------

        // create a temp set to get the name columns
        HashSet<String> tmpst_Columns = new HashSet<String>();
        // For every configured language, collects its name column (except for the primary
        // language) and its latin-name column. The set removes duplicates, so a column shared by
        // several languages is queried once.
        for (LanguageEntry L_Entry : (HashSet<LanguageEntry>) SupportManager.getInstance()
            .getLanguageSettings().getLanguages())
        {
            if (L_Entry.getLocale().equals(SupportManager.getInstance().getLanguageSettings()
                .getPrimaryLanguage().getLocale()) == false)
            {
                // Add Name fields except primary language
                if (L_Entry.getNameColumn() != null)
                    tmpst_Columns.add(L_Entry.getNameColumn());
            }
            // Always add latin names
            if (L_Entry.getLatinNameColumn() != null)
            {
                tmpst_Columns.add(L_Entry.getLatinNameColumn());
            }
        }
        // Convert to Array
        String[] stA_Columns = new String[tmpst_Columns.size()];
        // HashSet order is arbitrary, so the column order, and with it the order of captions in
        // the result, is not fixed. ai keeps array positions aligned with cursor positions.
        int ai = 0;
        for (String str : tmpst_Columns)
        {
            stA_Columns[ai] = str;
            ai++;
        }
        Cursor c = database.query(tableName, stA_Columns, "ID = " + plantId,
            null, null, null, null);

        LinkedHashMap<String, String> alphaColumns = new LinkedHashMap<String, String>();
        while (c.moveToNext())
        {
            // colNo must match the position of col in the cursor, so it advances on the skip path
            // as well as on the normal path.
            int colNo = 0;
            for (String col : stA_Columns)
            {
                _logger.trace("NameOther: " + col + " - " + c.getString(colNo));
                // NULL, empty and single-space values are skipped.
                if (c.isNull(colNo) || c.getString(colNo).equals("")
                    || c.getString(colNo).equals(" "))
                {
                    colNo++;
                    continue;
                }
                // The caption for the names is the columname
                String s_colName = col.replace("name_other_", "");
                s_colName = s_colName.replace("name_latin_", "");
                s_colName = s_colName.replace("name_", "");
                // Insert or create new key
                if (!alphaColumns.containsKey(s_colName))
                    alphaColumns.put(s_colName, "");
                // Each value is appended with a trailing ", ", e.g. two de values give "A, B, ".
                alphaColumns.put(s_colName, alphaColumns.get(s_colName)
                    + c.getString(colNo) + ", ");
                colNo++;
            }
        }
        c.close();

        // Parse to String
        String s_OtherString = "";
        // Groups are written as "(caption) values". E.g. de "A, B, " and fr "C, " become "(de) A,
        // B, (fr) C, ", and the trim below gives "(de) A, B, (fr) C".
        for (String s : alphaColumns.keySet())
            s_OtherString += "(" + s + ") " + alphaColumns.get(s);

        // Remove last sign
        if (s_OtherString.endsWith(", "))
            s_OtherString = s_OtherString.substring(0,
                s_OtherString.length() - 2);

        // Added even when the string is empty, so an item without other names still gets this
        // heading.
        sdo.addDescription(
            new TextDetail(
                R.string.nmdetail_header_anderenamen, s_OtherString));
    }

    /**
     * Splits a comma separated value field of the database into a set of values. This works also
     * if there is no "," sign in the value and therefore only one entry was in it.
     * 
     * @param valueString
     *            the comma separated values
     * @return the set of values, empty if the string is null or empty
     */
    private HashSet<String> splitValues(String valueString)
    {
        HashSet<String> tmpSet_ColumnStrings = new HashSet<String>();
        if (valueString == null || valueString.length() == 0)
            return tmpSet_ColumnStrings;

        // Remove spaces for savety
        valueString = valueString.replace(" ", "");

        String[] arr;
        // Without a comma the whole string is one entry. With commas, split drops trailing empty
        // parts, e.g. "1, 2," becomes "1,2," and then the set {"1","2"}; duplicates such as "4,4"
        // collapse to one.
        if (!valueString.contains(","))
            tmpSet_ColumnStrings.add(valueString);
        else
        {
            arr = valueString.split(",");
            for (String s : arr)
                tmpSet_ColumnStrings.add(s);

        }

        return tmpSet_ColumnStrings;
    }

    /**
     * Reads the column "value_" plus the selected language's name column without "name_", e.g.
     * "name_de" reads "value_de", from the strings_content row whose key_ios equals key. Without a
     * matching row the key itself is returned.
     */
    private String getLocalizedString(String key)
    {
        // Value col
        String selectedLanguage = "value_"
            + SupportManager.getInstance().getLanguageSettings().getSelectedLanguage().getNameColumn()
                .replace("name_", "");

        String[] stringsCols_prim =
        { selectedLanguage };
        Cursor stringscursor = database.query("strings_content",
            stringsCols_prim, "key_ios = ?", new String[]
            { key }, null, null, null);
        if (stringscursor.moveToNext())
        {
            key = stringscursor.getString(0);
            stringscursor.close();
        }
        else
        {
            // Key is not in the db: the key itself is returned
            stringscursor.close();
        }
        return key;
    }

    /**
     * Returns the title of the given filter in the selected language.
     * 
     * @param filter
     *            the key name of the filter
     * @return title in right language for this filter
     */
    private String getFilterTitle(String filter)
    {

        // Value col
        String tableName = DetailManager.getInstance().getConfig().getFilterLookupTable();
        String selectedLanguage = SupportManager.getInstance().getLanguageSettings().getSelectedLanguage()
            .getNameColumn();

        String[] columns =
        { selectedLanguage };
        // Reads the selected language's name column itself, e.g. "name_de"; only the first
        // matching row is used.
        Cursor filters = database.query(tableName, columns, "key_name = ?",
            new String[]
            { filter }, null, null, null);
        if (filters.moveToNext())
        {
            filter = filters.getString(0);
            filters.close();
        }
        else
        {
            // Key is not in the db
            filter = "UNKNOWN FILTER TITLE";
            filters.close();
        }
        return filter;
    }

    /**
     * Looks up the text of one filter item by both key_column and key_name. A miss returns
     * "UNKNOWN FILTER VALUE", which addCharacteristics drops through its "UNKNOWN FILTER" check.
     */
    private String getFilterValue(String filterColumn, String filterItem)
    {
        String tableName = DetailManager.getInstance().getConfig().getFilterLookupTable();
        String selectedLanguage = SupportManager.getInstance().getLanguageSettings().getSelectedLanguage()
            .getNameColumn();

        String[] columns =
        { selectedLanguage };
        Cursor filters = database.query(tableName, columns,
            "key_column = ? AND key_name = ?", new String[]
            { filterColumn, filterItem }, null, null, null);
        if (filters.moveToNext())
        {
            filterItem = filters.getString(0);
            filters.close();
        }
        else
        {
            // Key is not in the db
            filters.close();
            filterItem = "UNKNOWN FILTER VALUE";
        }
        return filterItem;
    }

    /**
     * Returns the id of the given filter, or -1 if it is not found.
     * 
     * @param filter
     *            the key name of the filter
     * @return the filter id
     */
    public int getFilterId(String filter)
    {
        // Public, but it queries the database field that only getDetails sets.
        String tableName = DetailManager.getInstance().getConfig().getFilterLookupTable();
        String[] columns =
        { "id" };
        Cursor filters = database.query(tableName, columns, "key_name = ?",
            new String[]
            { filter }, null, null, null);
        if (filters.moveToNext())
        {
            int ret_Id = filters.getInt(0);
            filters.close();
            return ret_Id;
        }
        else
        {
            filters.close();
            return -1;
        }
    }

}
