// Stand-in for the list library's item source.
package org.zenlarix.nm_list.interfaces;

import java.util.ArrayList;

public abstract class ListProvider {
    public abstract ArrayList getItems(int listType);
}
