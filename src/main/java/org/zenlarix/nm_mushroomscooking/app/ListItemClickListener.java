/*
 * Handles taps on list entries by starting DetailActivity from the tapped view's context, passing
 * the item's id and list type, which together pick the entry to show. Each tap is logged at debug
 * level first.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.view.View;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.detail.DetailActivity;
import org.zenlarix.nm_list.interfaces.OnItemClickListener;
import org.zenlarix.nm_list.model.ListItem;
import org.zenlarix.nm_settings.data.model.Settings;

public class ListItemClickListener implements OnItemClickListener
{
    private Settings _settings;
    private Logger _logger = LoggerFactory.getLogger(ListItemClickListener.class);

    public ListItemClickListener(Settings settings)
    {
        _settings = settings;
    }

    @Override
    public void onItemClick(View view, ListItem item)
    {
        _logger.debug("Open detail of " + item.getId() + " - ListType: " + item.getListType());
        DetailActivity.start(view.getContext(), item.getId(), item.getListType());
    }
}
