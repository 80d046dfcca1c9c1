/*
 * Supplies the menu helper with an Android context, held in a final field set once at
 * construction.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.content.Context;

import org.zenlarix.nm_support.menu.helper.MenuContextCallback;

final class MenuContextHolder
    implements MenuContextCallback
{

    MenuContextHolder(Context context)
    {
        this.context = context;
    }

    final Context context;
}
