// Stand-in for the list library's item click callback.
package org.zenlarix.nm_list.interfaces;

import android.view.View;

import org.zenlarix.nm_list.model.ListItem;

public interface OnItemClickListener {
    void onItemClick(View view, ListItem item);
}
