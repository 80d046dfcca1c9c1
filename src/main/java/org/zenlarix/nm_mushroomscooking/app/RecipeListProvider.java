/*
 * Builds list entries for the recipe list from an SQLCipher database. getItems maps the int list
 * type to a MushroomsCookingListTypes value, and only REZEPTE reads rows; a null database, an
 * unknown type or any other type yields an empty list, never null.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.database.Cursor;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.nm_list.interfaces.ListProvider;
import org.zenlarix.nm_list.model.ListItem;

public class RecipeListProvider extends ListProvider
{
    private SQLiteDatabase database;
    private static Logger _logger = LoggerFactory.getLogger(RecipeListProvider.class);


    public RecipeListProvider(SQLiteDatabase db) {
        database = db;
    }

    @Override
    public ArrayList getItems(int listType) {
    	
		ArrayList list = new ArrayList();

    	if(database == null)
    	{
    		_logger.log("ItemsDb IS NULL!! Cannot GetList!");
    		return list;
		}

		MushroomsCookingListTypes type = MushroomsCookingListTypes.GetType(listType);
    	if(type == null)
    	{
    		_logger.log("Type is NULL! Cannot GetList!");
    		return list;
		}
		
		switch (type)
        {
            case REZEPTE: {
				String[] columns = new String[]{"id", "rezeptname", "rubrik", "verwendete_pilze", "package"};
				// Rows come back sorted by rubrik, then by name, so entries of one rubrik stay
				// together in the list.
				Cursor cursor = database.query("mushrooms_rezepte", columns, null, null, null, null, "rubrik ASC, rezeptname ASC");
				while (cursor.moveToNext()) {
					int recipeId = cursor.getInt(0);
					String name = cursor.getString(1);
					String rubrik = cursor.getString(2);
					String used = cursor.getString(3);
					String packageStr = cursor.getString(4);

					// Only the exact string "1" marks an entry as part of a package; null, "0" or
					// any other value gives false.
					boolean pack = packageStr != null && packageStr.equals("1");

					list.add(new ListItem(name, rubrik, used, recipeId, pack, type.GetInt()));
				}
				cursor.close();

				break;
			}

			default:
				break;
        }

        return list;
    }
}
