/*
 * Wires the app together at startup: onCreate gives each shared manager, controller and context
 * its app-specific helper and sets the German and English language columns. It then registers the
 * license module and the initializer, and only after both starts the license check. The
 * initializer opens the SQLCipher content database and only then registers the list, detail, quiz
 * and intro providers that read from it. Until it has run, those managers hold no provider from
 * this class and getDatabase returns null.
 */
package org.zenlarix.nm_mushroomscooking.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.base.app.BaseApp;
import org.zenlarix.detail.DetailConfig;
import org.zenlarix.detail.DetailManager;
import org.zenlarix.framework.AppController;
import org.zenlarix.nm_filter.FilterManager;
import org.zenlarix.nm_intro.IntroManager;
import org.zenlarix.nm_list.ListManager;
import org.zenlarix.nm_mushroomscooking.R;
import org.zenlarix.nm_quiz.QuizManager;
import org.zenlarix.nm_settings.data.model.Settings;
import org.zenlarix.nm_sightings.SightingsContext;
import org.zenlarix.nm_sightings.specialfield.SpecialFieldHandler;
import org.zenlarix.nm_support.SupportController;
import org.zenlarix.nm_support.SupportManager;
import org.zenlarix.nm_support.menu.helper.NavigationEntry;
import org.zenlarix.nm_support.menu.language.LanguageEntry;
import org.zenlarix.nm_support.menu.language.LanguageSettings;

/**
 * The app's start: hands every part of the app to the library that calls it, registers the
 * license module and starts the license check, whose answer runs the initializer.
 */
public class MushroomsApp extends BaseApp
{
    /**
     * Used by initialize to open the database, and by the tests to find the database file's path.
     */
    public static final String DATABASE_NAME = "mushroomscooking.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Static, so one logger serves every instance; getLogger hands it out.
     */
    private static Logger _logger = LoggerFactory.getLogger(MushroomsApp.class);

    /**
     * Null until initialize opens the database, and it stays null if opening fails.
     */
    private SQLiteDatabase database;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // German is listed first and English second. Each entry names the name column for its
        // language plus the shared Latin name column, and initialize builds its language list in
        // this same order.
        setSettings(new Settings(new LanguageSettings(new LanguageEntry(Locale.GERMAN, "name_de", "name_latin"),
            new LanguageEntry(Locale.ENGLISH, "name_en", "name_latin"))));
        getSettings().setUserInfoProvider(new SettingsLoginProvider());
        getAppMode().setIdChecker(new LicenseChecker());

        SupportController.getInstance().setCallbacks(new ErrorLogger(), new RssUrlProvider(),
            new NoOpHttpCallback(), new NoOpSupportCallback(), new MenuContextHolder(this));
        SupportManager.getInstance().setInfoMode(new MushroomsCookingMenuItem());
        SupportManager.getInstance().setSubmissionStarter(new SubmissionMenuAction());
        FilterManager.getInstance().setQueryHelper(new MushroomsCookingFilterHelper());
        SightingsContext.getInstance().register(new SightingsHeaderProvider(this), new SpecialFieldHandler());
        // Maps the detail screen to its tables: the mushrooms table and the columns it reads, the
        // images table and its columns, the text table with its four text columns, and the filters
        // table.
        DetailManager.getInstance().setConfig(new DetailConfig("mushrooms", new String[]
            { "ID", "name_de", "name_latin", "essbarkeit", "stand_o", "geschmack", "geruch",
                "name_en", "hut", "lamellen", "stiel", "fleisch", "package" },
            "images", new String[] { "id", "plant_id", "description", "name_latin", "author", "package" },
            "mushrooms_texte", new String[] { "erkennen", "doppelgaenger", "vergiftung", "kueche" },
            "filters"));

        // The module and the initializer are both registered before checkLicense is called, so
        // they are in place whenever the check answers, even if it answers at once.
        AppController.getInstance().getAppConfig().getLicenseManager().registerModule(new LicenseModule());
        AppController.getInstance().getAppConfig().setInitializer(new Runnable()
        {
            @Override
            public void run()
            {
                initialize();
            }
        });
        AppController.getInstance().getAppConfig().getLicenseManager().checkLicense(new LicenseCallback(this));
    }

    /**
     * INITIALIZE WHOLE APP: opens the content database and creates the parts that read it.
     */
    private void initialize()
    {
        try
        {
            // Any exception from building or opening the database is reported and ends
            // initialization here, so none of the providers below get registered.
            database = new MushroomsCookingDatabase(this, DATABASE_NAME, DATABASE_VERSION).open();
        }
        catch (Exception e)
        {
            reportException(e, "Cannot open the content database");
            return;
        }
        _logger.log("Database opened: " + database.getPath());

        // The recipe list reads the same open database, and the click listener gets the settings
        // object set in onCreate.
        ListManager.getInstance().register(new RecipeListProvider(database), new ListItemClickListener(getSettings()));
        DetailManager.getInstance().setProvider(new MushroomsCookingDetailProvider(), database);
        QuizManager.getInstance().setQuizData(new MushroomsCookingQuiz(database, QuizManager.getInstance().getQuizSettings()));

        // Collects the locales in the order of the language entries, German then English, for the
        // intro provider.
        ArrayList<Locale> languages = new ArrayList<Locale>();
        for (LanguageEntry entry : getSettings().getLanguageSettings().getLanguages())
        {
            languages.add(entry.getLocale());
        }
        // A set, so an id repeated in the resource array counts only once.
        HashSet<Integer> helpIds = new HashSet<Integer>();
        for (int id : getResources().getIntArray(R.array.help_ids))
        {
            helpIds.add(id);
        }
        // Root of the info navigation, with id 0. Each intro mode adds a child whose id comes from
        // a menu item built for that mode and whose name is the enum constant's name.
        NavigationEntry navigation = new NavigationEntry(0, "info");
        for (MushroomsCookingIntroModes mode : MushroomsCookingIntroModes.values())
        {
            navigation.addChild(new NavigationEntry(new MushroomsCookingMenuItem(mode).getId(), mode.name()));
        }
        IntroManager.getInstance().setProvider(new IntroRepository(database, languages, getSettings().getLocale(),
            helpIds, false, navigation));
    }

    public Logger getLogger()
    {
        return _logger;
    }

    public SQLiteDatabase getDatabase()
    {
        return database;
    }

    /**
     * The headers sent with the app's requests, in a new map on each call.
     */
    public HashMap getRequestHeaders()
    {
        HashMap headers = new HashMap();
        headers.put("Content-Bundle", getPackageName());
        // Uses only the language part of the locale, such as "de" for the German locale.
        headers.put("Content-Language", getSettings().getLocale().getLanguage());
        return headers;
    }
}
