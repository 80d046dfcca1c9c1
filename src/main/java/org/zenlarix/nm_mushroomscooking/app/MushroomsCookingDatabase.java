/*
 * Supplies the shared database helper with this app's schema. The main item table is "mushrooms",
 * with ID and package columns. The "images" table holds id, plant_id and package, and no secondary
 * table is declared. The constructor only forwards context, file name and version to the parent
 * helper.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.content.Context;

import org.zenlarix.nm_settings.database.helper.AbstractDatabaseHelper;

public class MushroomsCookingDatabase extends AbstractDatabaseHelper
{
    // ---------------------------------
    // static
    // ---------------------------------
    private static com.alphablind.library.logging.Logger _logger = com.alphablind.library.logging.LoggerFactory
        .getLogger(MushroomsCookingDatabase.class);

    public MushroomsCookingDatabase(Context context, String filename,
        int version)
    {
        super(context, filename, version);
    }

    @Override
    public String[] getMainTableColumns()
    {
        String[] fields =
        { "ID", "package" };
        return fields;
    }

    @Override
    public String getMainTableName()
    {
        return "mushrooms";
    }

    @Override
    public String getImageOwnerColumn()
    {
        // Same name as the second entry of getImageTableColumns, the column that ties an image row
        // to a row of the main table.
        return "plant_id";
    }

    @Override
    protected String getDatabaseKey()
    {
        return "DATABASE_KEY_PLACEHOLDER";
    }

    @Override
    public String getImageTableName()
    {
        return "images";
    }

    @Override
    public String[] getImageTableColumns()
    {
        String[] fields =
        { "id", "plant_id", "package" };

        return fields;
    }

    @Override
    public String getSecondaryTableName()
    {
        // Both secondary-table methods return null, not an empty name or an empty array.
        return null;
    }

    @Override
    public String[] getSecondaryTableColumns()
    {
        return null;
    }

}
