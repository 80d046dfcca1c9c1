// Stand-in for the detail library's link, titled by a string resource.
package org.zenlarix.detail.model;

public class DetailLink {
    private final int titleResource;
    private final String url;

    public DetailLink(int titleResource, String url) {
        this.titleResource = titleResource;
        this.url = url;
    }

    public int getTitleResource() {
        return titleResource;
    }

    public String getUrl() {
        return url;
    }
}
