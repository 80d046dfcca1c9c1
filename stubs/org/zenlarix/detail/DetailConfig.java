// Stand-in for the detail library's configuration: the tables and columns the app sets.
package org.zenlarix.detail;

public class DetailConfig {
    private final String itemTable;
    private final String[] itemColumns;
    private final String imageTable;
    private final String[] imageColumns;
    private final String descriptionTable;
    private final String[] descriptionColumns;
    private final String filterLookupTable;

    public DetailConfig(String itemTable, String[] itemColumns, String imageTable, String[] imageColumns,
        String descriptionTable, String[] descriptionColumns, String filterLookupTable) {
        this.itemTable = itemTable;
        this.itemColumns = itemColumns;
        this.imageTable = imageTable;
        this.imageColumns = imageColumns;
        this.descriptionTable = descriptionTable;
        this.descriptionColumns = descriptionColumns;
        this.filterLookupTable = filterLookupTable;
    }

    public String getItemTable() {
        return itemTable;
    }

    public String[] getItemColumns() {
        return itemColumns;
    }

    public String getImageTable() {
        return imageTable;
    }

    public String[] getImageColumns() {
        return imageColumns;
    }

    public String getDescriptionTable() {
        return descriptionTable;
    }

    public String[] getDescriptionColumns() {
        return descriptionColumns;
    }

    public String getFilterLookupTable() {
        return filterLookupTable;
    }
}
