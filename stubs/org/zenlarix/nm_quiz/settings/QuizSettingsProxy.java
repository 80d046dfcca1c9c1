// Stand-in for the quiz library's settings: the quiz locale is the settings' locale.
package org.zenlarix.nm_quiz.settings;

import java.util.Locale;

import org.zenlarix.base.app.BaseApplication;

public class QuizSettingsProxy {
    public Locale getQuizLocale() {
        return BaseApplication.getInstance().getSettings().getLocale();
    }
}
