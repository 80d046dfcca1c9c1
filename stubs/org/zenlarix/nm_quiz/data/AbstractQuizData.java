// Stand-in for the quiz library's data source: the tables and fields a quiz reads.
package org.zenlarix.nm_quiz.data;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.nm_quiz.enums.QuestionType;
import org.zenlarix.nm_quiz.settings.QuizSettingsProxy;

public abstract class AbstractQuizData {
    private final QuizSettingsProxy settingsProxy;

    public AbstractQuizData(QuizSettingsProxy settingsProxy) {
        this.settingsProxy = settingsProxy;
    }

    public abstract String getImageSource(QuestionType quizType);

    public abstract String getQuizTableName();

    public abstract String getQuizImageTableName();

    public abstract String getImageOwnerField();

    public abstract String getSoundTableName();

    public abstract String getSoundOwnerField();

    public abstract SQLiteDatabase getDatabase();

    public abstract String[] getQuizItemFields();

    public abstract String[] getQuizImageFields();

    public abstract String[] getQuizExtraFields();

    public abstract String[] getQuizSoundFields();
}
