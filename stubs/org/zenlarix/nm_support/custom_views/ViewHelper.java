// Stand-in for the support library's view helper.
package org.zenlarix.nm_support.custom_views;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
