// Stand-in for the quiz library's manager: holds the quiz settings and the app's quiz data.
package org.zenlarix.nm_quiz;

import org.zenlarix.nm_quiz.data.AbstractQuizData;
import org.zenlarix.nm_quiz.settings.QuizSettingsProxy;

public class QuizManager {
    private static final QuizManager instance = new QuizManager();
    private final QuizSettingsProxy quizSettings = new QuizSettingsProxy();
    private AbstractQuizData quizData;

    public static QuizManager getInstance() {
        return instance;
    }

    public QuizSettingsProxy getQuizSettings() {
        return quizSettings;
    }

    public AbstractQuizData getQuizData() {
        return quizData;
    }

    public void setQuizData(AbstractQuizData quizData) {
        this.quizData = quizData;
    }
}
