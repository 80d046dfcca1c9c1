// Stand-in for the detail library's text section, headed by a String or a string resource.
package org.zenlarix.detail.model;

import android.content.Context;

public class TextDetail {
    private final String heading;
    private final int headingResource;
    private final String text;

    public TextDetail(String heading, String text) {
        this.heading = heading;
        this.headingResource = 0;
        this.text = text;
    }

    public TextDetail(int headingResource, String text) {
        this.heading = null;
        this.headingResource = headingResource;
        this.text = text;
    }

    public String getHeading(Context context) {
        return heading != null ? heading : context.getString(headingResource);
    }

    public String getText() {
        return text;
    }
}
