/*
 * Describes this app's quiz data to the shared quiz base. It supplies table and column names for
 * items, images and sounds, a fixed image source, and the database passed to the constructor,
 * which getDatabase returns. Items and images use the same "mushrooms" and "images" tables, with
 * "plant_id" as owner, that MushroomsCookingDatabase declares.
 */
package org.zenlarix.nm_mushroomscooking.app;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.nm_quiz.QuizManager;
import org.zenlarix.nm_quiz.data.AbstractQuizData;
import org.zenlarix.nm_quiz.enums.QuestionType;
import org.zenlarix.nm_quiz.settings.QuizSettingsProxy;

public class MushroomsCookingQuiz extends AbstractQuizData
{
    // ---------------------------------
    // static
    // ---------------------------------
    private static com.alphablind.library.logging.Logger _logger = com.alphablind.library.logging.LoggerFactory
        .getLogger(MushroomsCookingQuiz.class);

    // ---------------------------------
    // Fields
    // ---------------------------------
    private SQLiteDatabase database;

    public MushroomsCookingQuiz(SQLiteDatabase db, QuizSettingsProxy settingsProxy)
    {
        super(settingsProxy);
        database = db;
    }

    @Override
    public String getImageSource(QuestionType quizType)
    {
        // The question type is ignored; every type uses the same image source.
        return "photos.mushrooms.cooking";
    }

    @Override
    public String getQuizTableName()
    {
        return "mushrooms";
    }

    @Override
    public String getQuizImageTableName()
    {
        return "images";
    }

    @Override
    public String getImageOwnerField()
    {
        return "plant_id";
    }

    @Override
    public String getSoundTableName()
    {
        return "sounds";
    }

    @Override
    public String getSoundOwnerField()
    {
        // Sounds are tied to items through the same "plant_id" owner field as images.
        return "plant_id";
    }

    @Override
    public SQLiteDatabase getDatabase()
    {
        return database;
    }

    @Override
    public String[] getQuizItemFields()
    {
        // The name column follows the quiz locale's language code, e.g. "en" selects "name_en",
        // next to the fixed ID, latin name and package columns.
        String language = QuizManager.getInstance().getQuizSettings()
            .getQuizLocale().getLanguage();
        String[] fields =
        { "ID", "name_" + language,

        "name_latin",
            "package" };

        return fields;
    }

    @Override
    public String[] getQuizImageFields()
    {
        String[] fields =
        { "id",
            "plant_id",
            "package" };
        return fields;
    }

    @Override
    public String[] getQuizExtraFields()
    {
        // An empty array rather than null, so no extra item fields are requested.
        return new String[]
        {};
    }

    @Override
    public String[] getQuizSoundFields()
    {
        String[] fields =
        { "id",
            "plant_id",
            "author",
            "licence" };
        return fields;
    }
}
