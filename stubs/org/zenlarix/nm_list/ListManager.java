// Stand-in holder for the list library: takes the provider and click listener the app hands over.
package org.zenlarix.nm_list;

import org.zenlarix.nm_list.interfaces.ListProvider;
import org.zenlarix.nm_list.interfaces.OnItemClickListener;

public class ListManager {
    private static final ListManager instance = new ListManager();
    private ListProvider listProvider;
    private OnItemClickListener onItemClickListener;

    public static ListManager getInstance() {
        return instance;
    }

    public ListProvider getListProvider() {
        return listProvider;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void register(ListProvider listProvider, OnItemClickListener onItemClickListener) {
        this.listProvider = listProvider;
        this.onItemClickListener = onItemClickListener;
    }
}
