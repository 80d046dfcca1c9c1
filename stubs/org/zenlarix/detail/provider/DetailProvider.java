// Stand-in for the detail library's source of detail objects.
package org.zenlarix.detail.provider;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.detail.model.DetailObject;

public interface DetailProvider {
    ArrayList getImages(int plantId, SQLiteDatabase database, int listType);

    DetailObject getDetails(int plantId, SQLiteDatabase database, int listType);
}
