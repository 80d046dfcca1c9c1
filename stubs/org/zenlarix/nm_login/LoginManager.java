// Stand-in for the sign-in service: the signed-in user's name is kept in the app's
// SharedPreferences; nobody is signed in until a name is stored there.
package org.zenlarix.nm_login;

import android.content.Context;

public class LoginManager {
    public static final String PREFERENCES = "nm_login";
    public static final String KEY_USER_NAME = "user_name";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn(Context context) {
        return getUser(context).getUserName() != null;
    }

    public User getUser(Context context) {
        return new User(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_USER_NAME, null));
    }

    public static class User {
        private final String userName;

        User(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
