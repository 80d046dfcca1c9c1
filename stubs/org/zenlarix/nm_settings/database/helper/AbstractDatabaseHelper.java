// Stand-in for the settings library's database helper: opens the database file under the app's
// database path with the app's key, creating it from the schema asset the first time.
package org.zenlarix.nm_settings.database.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class AbstractDatabaseHelper {
    public static final String SCHEMA_ASSET = "schema.sql";
    private final Context context;
    private final String filename;
    private final int version;

    public AbstractDatabaseHelper(Context context, String filename, int version) {
        this.context = context;
        this.filename = filename;
        this.version = version;
    }

    public abstract String[] getMainTableColumns();

    public abstract String getMainTableName();

    public abstract String getImageOwnerColumn();

    protected abstract String getDatabaseKey();

    public abstract String getImageTableName();

    public abstract String[] getImageTableColumns();

    public abstract String getSecondaryTableName();

    public abstract String[] getSecondaryTableColumns();

    public SQLiteDatabase open() throws IOException {
        File file = context.getDatabasePath(filename);
        boolean exists = file.exists();
        file.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file.getPath(), getDatabaseKey());
        if (!exists) {
            try (InputStream in = context.getAssets().open(SCHEMA_ASSET)) {
                for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                    if (!statement.trim().isEmpty()) {
                        database.execSQL(statement);
                    }
                }
            }
            database.execSQL("PRAGMA user_version = " + version);
        }
        return database;
    }
}
