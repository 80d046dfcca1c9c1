// Stand-in for the settings library's account information source.
package org.zenlarix.nm_settings.account;

import android.content.Context;

public interface UserInfoProvider {
    String getUserName(Context context);

    boolean isLoggedIn(Context context);
}
