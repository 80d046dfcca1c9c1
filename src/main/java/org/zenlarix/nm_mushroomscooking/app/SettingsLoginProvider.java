/*
 * Answers the settings account module's questions about the user by asking LoginManager for the
 * given context on each call. When no user is logged in, getUserName returns an empty string
 * instead of null.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.content.Context;

import org.zenlarix.nm_login.LoginManager;
import org.zenlarix.nm_settings.account.UserInfoProvider;

final class SettingsLoginProvider
    implements UserInfoProvider
{

    SettingsLoginProvider()
    {
    }

    @Override
    public String getUserName(Context context)
    {
        if(LoginManager.getInstance().isLoggedIn(context))
            return LoginManager.getInstance().getUser(context).getUserName();
        else
            return "";
    }

    @Override
    public boolean isLoggedIn(Context context)
    {
        return LoginManager.getInstance().isLoggedIn(context);
    }
}
