// Stand-in for SQLCipher's SQLiteDatabase. The served Android library needs Android's native
// libraries and cannot load in the JVM, so this hands on to android.database.sqlite.SQLiteDatabase.
// It takes the key but cannot use it: the database file is NOT encrypted.
package net.sqlcipher.database;

import android.database.Cursor;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

public class SQLiteDatabase {
    private static Logger _logger = LoggerFactory.getLogger(SQLiteDatabase.class);
    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String key) {
        _logger.warn("The key is not used: " + path + " is opened without encryption");
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
        String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public String getPath() {
        return database.getPath();
    }
}
