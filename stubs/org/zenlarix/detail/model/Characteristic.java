// Stand-in for the detail library's characteristic: a filter's title, values and id.
package org.zenlarix.detail.model;

public class Characteristic {
    private final String title;
    private final String value;
    private final int filterId;

    public Characteristic(String title, String value, int filterId) {
        this.title = title;
        this.value = value;
        this.filterId = filterId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getFilterId() {
        return filterId;
    }
}
