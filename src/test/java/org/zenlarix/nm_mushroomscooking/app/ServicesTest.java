/*
 * Checks how the app wires its shared services (quiz data, filter columns, news feed address,
 * account details, error reporting, licensing and module names) against the app that AppTestBase
 * starts. Rows are seeded with the base class's insert helper and read back through each service's
 * own table and column names. Several tests read once, switch the settings language to English
 * with selectLanguage, then fetch the column list or URL again, so the second read sees what the
 * service picks for the new language.
 */
package org.zenlarix.nm_mushroomscooking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import java.util.Locale;

import org.junit.Test;
import org.zenlarix.framework.AppController;
import org.zenlarix.nm_filter.FilterManager;
import org.zenlarix.nm_login.LoginManager;
import org.zenlarix.nm_quiz.QuizManager;
import org.zenlarix.nm_quiz.data.AbstractQuizData;
import org.zenlarix.nm_settings.account.UserInfoProvider;
import org.zenlarix.nm_support.SupportController;
import org.zenlarix.nm_support.license.ModuleInfo;
import org.zenlarix.nm_support.license.NMModuleType;
import org.zenlarix.nm_support.menu.language.LanguageEntry;

public class ServicesTest extends AppTestBase {

    /**
     * Selects the entry whose locale equals the given one. Locale.equals also compares country and
     * variant, so Locale.ENGLISH matches only a plain "en" entry. If nothing matches, the old
     * language stays selected.
     */
    private void selectLanguage(Locale locale) {
        for (LanguageEntry entry : app().getSettings().getLanguageSettings().getLanguages()) {
            if (entry.getLocale().equals(locale)) {
                app().getSettings().getLanguageSettings().setSelectedLanguage(entry);
            }
        }
    }

    /**
     * Asserts that a first row exists, reads it as text and closes the cursor before returning.
     * The column index counts within the query's projection, not the table.
     */
    private static String first(Cursor cursor, int column) {
        assertTrue(cursor.moveToFirst());
        String value = cursor.getString(column);
        cursor.close();
        return value;
    }

    @Test
    public void quizDataSelectsRowsOfTheAppsDatabase() {
        // The image and sound rows use plant_id 5, the mushroom's ID, so the owner lookups with
        // "5" below find them.
        insert("mushrooms", "ID, name_de, name_en, name_latin, package", 5, "Steinpilz", "Porcino", "Boletus edulis", "0");
        insert("images", "id, plant_id, package", 3, 5, "0");
        insert("sounds", "id, plant_id, author, licence", 4, 5, "Anna", "CC");
        AbstractQuizData quiz = QuizManager.getInstance().getQuizData();
        // Projection index 1 is expected to hold the name, and it is German before any language is
        // chosen.
        assertEquals("Steinpilz", first(quiz.getDatabase().query(quiz.getQuizTableName(), quiz.getQuizItemFields(), null, null, null, null, null), 1));
        selectLanguage(Locale.ENGLISH);
        assertEquals("Porcino", first(quiz.getDatabase().query(quiz.getQuizTableName(), quiz.getQuizItemFields(), null, null, null, null, null), 1));
        String[] owner = { "5" };
        assertEquals("3", first(quiz.getDatabase().query(quiz.getQuizImageTableName(), quiz.getQuizImageFields(), quiz.getImageOwnerField() + " = ?", owner, null, null, null), 0));
        // Index 3 of the sound fields is expected to be the licence column.
        assertEquals("CC", first(quiz.getDatabase().query(quiz.getSoundTableName(), quiz.getQuizSoundFields(), quiz.getSoundOwnerField() + " = ?", owner, null, null, null), 3));
    }

    @Test
    public void filterColumnsSelectTheFilterRowsInTheAppLocale() {
        insert("filters", "id, name_de, name_en, key_name", 10, "Essbarkeit", "Edibility", "essbarkeit");
        String[] columns = FilterManager.getInstance().getQueryHelper().getFilterColumns();
        // Index 7 of the filter projection is expected to hold the name in the current language.
        assertEquals("Essbarkeit", first(app().getDatabase().query("filters", columns, null, null, null, null, null), 7));
        selectLanguage(Locale.ENGLISH);
        columns = FilterManager.getInstance().getQueryHelper().getFilterColumns();
        assertEquals("Edibility", first(app().getDatabase().query("filters", columns, null, null, null, null, null), 7));
    }

    @Test
    public void newsFeedUrlFollowsTheSettingsLanguage() {
        assertTrue(SupportController.getInstance().getRssUrlSource().getRssUrl().endsWith("app=mushroomscooking&lang=de"));
        selectLanguage(Locale.ENGLISH);
        assertTrue(SupportController.getInstance().getRssUrlSource().getRssUrl().endsWith("&lang=en"));
    }

    @Test
    public void accountNameIsEmptyUntilSomebodySignsIn() {
        UserInfoProvider account = app().getSettings().getUserInfoProvider();
        assertFalse(account.isLoggedIn(app()));
        assertEquals("", account.getUserName(app()));
        // commit() writes before it returns. The same provider object then reports the name, so it
        // reads the preferences on each call rather than keeping its first answer.
        app().getSharedPreferences(LoginManager.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(LoginManager.KEY_USER_NAME, "pilzfreund").commit();
        assertTrue(account.isLoggedIn(app()));
        assertEquals("pilzfreund", account.getUserName(app()));
    }

    @Test
    public void errorHandlerReportsThroughTheApp() {
        SupportController.getInstance().getErrorHandler().logError(new IllegalStateException("kaputt"), "Beim Laden");
        // Matches BaseApp.reportException's "Reported exception: " + message + " - " + e, where
        // Throwable.toString gives "java.lang.IllegalStateException: kaputt".
        assertTrue(logged("Reported exception: Beim Laden - java.lang.IllegalStateException: kaputt"));
    }

    @Test
    public void licenceModuleIsRegisteredAndEveryAnswerRunsTheInitializer() {
        ModuleInfo module = AppController.getInstance().getAppConfig().getLicenseManager().getModules().get(0);
        assertEquals(NMModuleType.MOD_SPECIES_PACK, module.getModuleType());
        assertEquals("1", module.getModuleVersion());
        assertTrue(AppController.getInstance().getAppConfig().getLicenseManager().getPackages().isEmpty());

        LicenseCallback callback = new LicenseCallback(app());
        Object database = app().getDatabase();
        // An allowed answer and an error answer both rerun initialisation, and each leaves
        // app().getDatabase() returning a new object.
        callback.onAllowed(4);
        assertTrue(logged("INITIALIZE WHOLE APP DUE TO - ALLOWED 4 - NewAppMode: FREE"));
        // Java evaluates the left argument first, so the old reference is compared with the new
        // one, and database then keeps the new one for the check after onError.
        assertNotSame(database, database = app().getDatabase());
        callback.onError(9);
        assertTrue(logged("INITIALIZE WHOLE APP DUE TO - APPLICATION ERROR 9 - AppMode: FREE"));
        assertNotSame(database, app().getDatabase());
    }

    @Test
    public void moduleNamesAreValidInAnyCase() {
        assertTrue(MushroomsCookingModules_Identifyer.IsValid("Images"));
        assertTrue(MushroomsCookingModules_Identifyer.IsValid("mushroomsdaehncke_PRO"));
        // "pro" alone fails, even though it ends a valid name.
        assertFalse(MushroomsCookingModules_Identifyer.IsValid("pro"));
    }
}
