/*
 * Checks a fresh start of the app as Robolectric runs it. The license check ends in the FREE mode,
 * the initializer still opens the database, and every manager, controller and context holds the
 * helper type that MushroomsApp gave it.
 */
package org.zenlarix.nm_mushroomscooking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.zenlarix.detail.DetailManager;
import org.zenlarix.nm_filter.FilterManager;
import org.zenlarix.nm_intro.IntroManager;
import org.zenlarix.nm_list.ListManager;
import org.zenlarix.nm_quiz.QuizManager;
import org.zenlarix.nm_sightings.SightingsContext;
import org.zenlarix.nm_support.SupportController;
import org.zenlarix.nm_support.SupportManager;

public class AppStartTest extends AppTestBase {

    @Test
    public void startRunsRefusedLicenceCheckInitializerAndHandsEveryPartOn() {
        MushroomsApp app = app();
        // In the test environment the check is refused and the mode becomes FREE; the expected log
        // line records that refusal.
        assertEquals("FREE", app.getAppMode().toString());
        assertTrue(logged("NOT ALLOWED 0 - NewAppMode: FREE"));
        // A non-null database shows that the initializer ran even after the refused check.
        assertNotNull(app.getDatabase());
        // The logged path must equal the app's own database file path for DATABASE_NAME.
        assertTrue(logged("Database opened: " + app.getDatabasePath(MushroomsApp.DATABASE_NAME).getPath()));

        // From here on, each assertion matches one registration from onCreate or initialize by its
        // type.
        assertTrue(ListManager.getInstance().getListProvider() instanceof RecipeListProvider);
        assertTrue(ListManager.getInstance().getOnItemClickListener() instanceof ListItemClickListener);
        assertTrue(DetailManager.getInstance().getProvider() instanceof MushroomsCookingDetailProvider);
        assertTrue(IntroManager.getInstance().getProvider() instanceof IntroRepository);
        assertTrue(QuizManager.getInstance().getQuizData() instanceof MushroomsCookingQuiz);
        assertTrue(FilterManager.getInstance().getQueryHelper() instanceof MushroomsCookingFilterHelper);
        assertTrue(SupportController.getInstance().getErrorHandler() instanceof ErrorLogger);
        assertTrue(SupportController.getInstance().getRssUrlSource() instanceof RssUrlProvider);
        assertTrue(SupportController.getInstance().getHttpCallback() instanceof NoOpHttpCallback);
        assertTrue(SupportController.getInstance().getSupportCallback() instanceof NoOpSupportCallback);
        assertTrue(SupportController.getInstance().getMenuContextCallback() instanceof MenuContextHolder);
        assertTrue(SupportManager.getInstance().getInfoMode() instanceof MushroomsCookingMenuItem);
        assertTrue(SupportManager.getInstance().getSubmissionStarter() instanceof SubmissionMenuAction);
        assertTrue(app.getSettings().getUserInfoProvider() instanceof SettingsLoginProvider);
        assertTrue(SightingsContext.getInstance().getHeaderSource() instanceof SightingsHeaderProvider);
        // Only the presence of the special field handler is checked, not its type.
        assertNotNull(SightingsContext.getInstance().getSpecialFieldContract());
    }
}
