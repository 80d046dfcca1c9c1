// Stand-in for the support menu's navigation entries: a tree of entries found by their ids.
package org.zenlarix.nm_support.menu.helper;

import java.util.ArrayList;

public class NavigationEntry {
    private final int id;
    private final String name;
    private final ArrayList<NavigationEntry> children = new ArrayList<NavigationEntry>();

    public NavigationEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public void addChild(NavigationEntry child) {
        children.add(child);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NavigationEntry getEntryById(int entryId) {
        if (id == entryId) {
            return this;
        }
        for (NavigationEntry child : children) {
            NavigationEntry found = child.getEntryById(entryId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
