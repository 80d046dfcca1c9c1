// Stand-in for the list library's list row.
package org.zenlarix.nm_list.model;

public class ListItem {
    private final String title;
    private final String subtitle;
    private final String info;
    private final int id;
    private final boolean pack;
    private final int listType;

    public ListItem(String title, String subtitle, String info, int id, boolean pack, int listType) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.id = id;
        this.pack = pack;
        this.listType = listType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getInfo() {
        return info;
    }

    public int getId() {
        return id;
    }

    public boolean isPack() {
        return pack;
    }

    public int getListType() {
        return listType;
    }
}
