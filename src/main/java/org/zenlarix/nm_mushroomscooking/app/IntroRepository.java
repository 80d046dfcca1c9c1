/*
 * Builds a navigable tree of intro, glossary, help and drawing entries from an SQLCipher database,
 * as the IntroProvider implementation. The root entry's children are the rows of the pages table,
 * and each page's nav_mode value picks the loader that fills that page's children. Help,
 * Musterpilz and Zeichnung entries have their own detail loaders. Every query reads columns named
 * with the current language code as a suffix, so the locale set through setLanguage decides which
 * text columns are read. Each loader opens a cursor, builds entry objects by column position and
 * closes the cursor in finally; getParent finds a parent by searching the top-level pages.
 */
package org.zenlarix.nm_mushroomscooking.app;

import android.database.Cursor;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.nm_intro.entries.HeadlineEntry;
import org.zenlarix.nm_intro.entries.HelpEntry;
import org.zenlarix.nm_intro.entries.HelpItemEntry;
import org.zenlarix.nm_intro.entries.ImageEntry;
import org.zenlarix.nm_intro.entries.IntroEntry;
import org.zenlarix.nm_intro.entries.IntroPageEntry;
import org.zenlarix.nm_intro.entries.IntroRootEntry;
import org.zenlarix.nm_intro.entries.MusterpilzEntry;
import org.zenlarix.nm_intro.entries.TextEntry;
import org.zenlarix.nm_intro.entries.ZeichnungDetailEntry;
import org.zenlarix.nm_intro.entries.ZeichnungEntry;
import org.zenlarix.nm_intro.provider.IntroProvider;
import org.zenlarix.nm_settings.enums.BinaryObjectTableSource;
import org.zenlarix.nm_support.menu.helper.NavigationEntry;

public class IntroRepository implements IntroProvider {
    private static Logger logger = LoggerFactory.getLogger(IntroRepository.class);
    /**
     * The single root of the tree, created with id -1. getParent searches its children, and it is
     * handed out by both getIntroRoot and getRootEntry.
     */
    IntroRootEntry rootEntry;
    private final SQLiteDatabase database;
    private Locale language;
    /**
     * Table names are fixed in the constructor. The loaders below read their columns by index, so
     * each table must match the column list its helper builds.
     */
    private String pagesTable;
    private String contentTable;
    private String glossaryHeadingsTable;
    private String glossaryImagesTable;
    private String glossaryTextTable;
    private String helpFeaturesTable;
    private String musterpilzeTable;
    private String zeichnungenTable;
    /**
     * Locales whose language code may be used as a column suffix. setLanguage compares only
     * language codes against this list.
     */
    private ArrayList supportedLanguages;
    /**
     * Help row ids allowed through. Ids from the cursor are boxed to Integer for contains, so a
     * set holding other number types would never match.
     */
    private HashSet helpIdsToShow;
    /**
     * Looked up by page id in queryPages to attach a navigation entry to each page.
     */
    private NavigationEntry navigation;

    /**
     * Sets up the table names, root and collaborators, picks the language, and then checks the
     * content of each supported language if asked to. The check only logs problems and never stops
     * construction.
     */
    public IntroRepository(SQLiteDatabase database, ArrayList supportedLanguages, Locale chosenLanguage, HashSet helpIdsToShow, boolean backupDataIsAccepted, NavigationEntry navigation) {
        this.pagesTable = "intro_pages";
        this.contentTable = "intro_content";
        this.glossaryHeadingsTable = "intro_glossary_headings";
        this.glossaryImagesTable = "intro_glossary_images";
        this.glossaryTextTable = "intro_glossary_text";
        this.helpFeaturesTable = "help_features";
        this.musterpilzeTable = "intro_musterpilze";
        this.zeichnungenTable = "intro_zeichnungen";
        this.rootEntry = new IntroRootEntry(-1, this);
        this.database = database;
        this.supportedLanguages = supportedLanguages;
        this.helpIdsToShow = helpIdsToShow;
        this.navigation = navigation;
        this.setLanguage(chosenLanguage);
        if(this.supportedLanguages == null) {
            logger.error("SupportedLanguages is NULL! This shouldnt be!");
        } else if(this.helpIdsToShow == null) {
            logger.error("HelpTable_IDsToShow is NULL! This shouldnt be!");
        } else if(backupDataIsAccepted) {
            Locale language = null;
            Iterator iterator = this.supportedLanguages.iterator();

            while(iterator.hasNext()) {
                language = (Locale)iterator.next();
                if(this.hasMissingContent(language)) {
                    logger.error("This table does not support " + language);
                }
            }
        } else {
            logger.warn("Without Language Database Check!");
        }
    }


    @Override
    public IntroEntry getIntroRoot() {
        return this.getRootEntry();
    }

    /**
     * Only language codes are compared, and the country is ignored. For example, a chosen de_AT
     * matches a supported de_DE, and then de_AT itself is stored, so column names use "de". With
     * no match, the default language from the application settings is used.
     */
    @Override
    public void setLanguage(Locale chosenLanguage) {
        boolean languageSupported = false;
        Iterator iterator = this.supportedLanguages.iterator();

        while(iterator.hasNext()) {
            Locale loc = (Locale)iterator.next();
            // The flag only ever goes from false to true, so one match anywhere in the list is
            // enough and later non-matches don't clear it.
            languageSupported = loc.getLanguage().equals(chosenLanguage.getLanguage())?true:languageSupported;
        }

        if(languageSupported) {
            this.language = chosenLanguage;
        } else {
            this.language = BaseApplication.getInstance().getSettings().getDefaultLanguage();
        }

    }

    /**
     * Falls back to the settings' default language when none is set yet, and stores it so later
     * calls reuse it.
     */
    public Locale getChosenLanguage() {
        if(this.language == null) {
            logger.warn("ChosenLanguage in Intro is NULL - Use Default: " + BaseApplication.getInstance().getSettings().getDefaultLanguage());
            this.language = BaseApplication.getInstance().getSettings().getDefaultLanguage();
        }

        return this.language;
    }

    // A missing page list, missing children or a page whose children all lack content count as
    // missing content; every page is checked
    private boolean hasMissingContent(Locale loc) {
        boolean hasMissingContent = false;
        ArrayList topLevelEntries = this.queryPages(loc);
        if(topLevelEntries != null) {
            Iterator iterator = topLevelEntries.iterator();

            while(iterator.hasNext()) {
                boolean childHasContent = false;
                IntroEntry viewedEntry = (IntroEntry)iterator.next();
                // A top-level page without its own content is only logged; the result depends on
                // the children below.
                if(viewedEntry.getContent() != null && !viewedEntry.getContent().equals("")) {
                    childHasContent = true;
                } else {
                    logger.warn("No Content in: " + viewedEntry);
                }

                // A null here means the query for this entry failed or the entry type has
                // no children.
                ArrayList children = this.resolveChildren(viewedEntry, loc);
                if(children == null) {
                    // Returns at once, so pages after this one are not checked.
                    return true;
                }

                boolean anyChildHasContent = false;
                Iterator childIterator = children.iterator();

                while(childIterator.hasNext()) {
                    IntroEntry child = (IntroEntry)childIterator.next();
                    if(child.getContent() != null && !child.getContent().equals("")) {
                        anyChildHasContent = true;
                    } else {
                        logger.warn("No Content in: " + child);
                    }
                }

                // An empty child list also leaves anyChildHasContent false, so a page with no
                // children counts as missing content.
                if(!anyChildHasContent) {
                    hasMissingContent = true;
                }
            }

            return hasMissingContent;
        } else {
            return true;
        }
    }

    public ArrayList getTopLevelEntries() {
        return this.queryPages(this.getChosenLanguage());
    }

    /**
     * Reads every page row, ordered by section and then order_id. Column 1 (section) becomes the
     * page's parent id and column 5 (nav_mode) its load mode, which resolveChildren later switches
     * on. On an exception the rows read so far are still returned, so the result is never null.
     */
    private ArrayList queryPages(Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;

        try {
            cur = this.database.query(this.pagesTable, this.pageColumns(loc), null, null, null, null, "section, order_id");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                int parentId = cur.getInt(1);
                String menuEntryName = cur.getString(2);
                String defaultLoadMode = cur.getString(5);
                NavigationEntry myNavigationEntry = this.navigation.getEntryById(id);
                IntroPageEntry page = new IntroPageEntry(id, menuEntryName, parentId, defaultLoadMode, myNavigationEntry, this);
                result.add(page);
            }
        } catch (Exception ex) {
            logger.error("Exception: " + ex.toString());
            if(cur != null) {
                cur.close();
            }

            ex.printStackTrace();
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    @Override
    public ArrayList getChildren(IntroEntry entry) {
        return this.resolveChildren(entry, this.getChosenLanguage());
    }

    /**
     * Dispatches on the entry's type. The root returns the top-level pages in the chosen language
     * and ignores loc. A page is routed by its nav mode string. Help, Musterpilz and Zeichnung
     * entries load their details. Any other type, including a page whose nav mode matches none of
     * the five strings, logs an error and gets null.
     */
    private ArrayList resolveChildren(IntroEntry entry, Locale loc) {
        ArrayList result = null;
        if(entry instanceof IntroRootEntry) {
            return this.getTopLevelEntries();
        } else {
            if(entry instanceof IntroPageEntry) {
                IntroPageEntry introPageEntry = (IntroPageEntry)entry;
                if(introPageEntry.getNavMode().equals("Default")) {
                    return this.loadContentChildren(introPageEntry, loc);
                } else if(introPageEntry.getNavMode().equals("Glossary")) {
                    return this.loadGlossaryChildren(introPageEntry, loc);
                } else if(introPageEntry.getNavMode().equals("Help")) {
                    return this.loadHelpChildren(introPageEntry, loc);
                } else if(introPageEntry.getNavMode().equals("Zeichnungen")) {
                    return this.loadZeichnungenChildren(introPageEntry, loc);
                } else if(introPageEntry.getNavMode().equals("Musterpilze")) {
                    return this.loadMusterpilzChildren(introPageEntry, loc);
                }
            }

            if(entry instanceof HelpEntry) {
                result = this.loadHelpItems((HelpEntry)entry, loc);
            } else if(entry instanceof MusterpilzEntry) {
                result = this.loadMusterpilzDetails((MusterpilzEntry)entry, loc);
            } else if(entry instanceof ZeichnungEntry) {
                result = this.loadZeichnungenDetails((ZeichnungEntry)entry, loc);
            } else {
                logger.error("This Type of IntroEntry doesnt have children! " + entry);
            }

            return result;
        }
    }

    /**
     * Reads the help_features rows whose id equals the parent's id, in order_id order, and keeps
     * only ids present in helpIdsToShow. Each kept row becomes one HelpItemEntry bundling a
     * headline, a text and a still image, all with the row's id. Returns null on a query failure.
     */
    private ArrayList loadHelpItems(HelpEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        int introImageSource_Idle = BinaryObjectTableSource.Help_VideoImage_Still.GetInt();
        logger.debug("GetHelpItems_Detail: " + parent);

        try {
            cur = this.database.query(this.helpFeaturesTable, this.helpDetailColumns(loc), "id = " + parent.GetId(), null, null, null, "order_id");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                String helpTitle = cur.getString(1);
                String helpText = cur.getString(2);
                String videoLink = cur.getString(3);
                if(this.helpIdsToShow.contains(id)) {
                    HeadlineEntry title = new HeadlineEntry(id, helpTitle, this);
                    TextEntry text = new TextEntry(id, helpText, this);
                    ImageEntry picture = new ImageEntry(id, helpTitle, introImageSource_Idle, this);
                    HelpItemEntry helpItem = new HelpItemEntry(id, title, text, picture, videoLink, this);
                    result.add(helpItem);
                }
            }
        } catch (Exception ex) {
            logger.error("Cannot GetHelpItems_Detail: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Each matching row adds two entries, an image and then its text, so the list holds twice as
     * many entries as rows. Returns null on a query failure.
     */
    private ArrayList loadMusterpilzDetails(MusterpilzEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        int introImageSource_Musterpilze = BinaryObjectTableSource.Intro_Musterpilze.GetInt();
        logger.debug("GetMusterpilz_Detail: " + parent);

        try {
            // Filters on the table's id column with the parent's id, not on musterpilz_id;
            // findMusterpilz is the lookup by musterpilz_id.
            cur = this.database.query(this.musterpilzeTable, this.musterpilzColumns(loc), "id = " + parent.GetId(), null, null, null, null);

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                int musterpilzId = cur.getInt(1);
                String merkmal = cur.getString(2);
                String name = cur.getString(3);
                String name_latin = cur.getString(4);
                String essbarkeit = cur.getString(5);
                // Column 2 is the localized merkmal column, and name holds whatever name column the
                // locale selects. For name "X" and essbarkeit "Y" the image title becomes "X, Y".
                String title = name + ", " + essbarkeit;
                ImageEntry picture = new ImageEntry(id, title, introImageSource_Musterpilze, this);
                TextEntry text = new TextEntry(id, merkmal, this);
                result.add(picture);
                result.add(text);
            }
        } catch (Exception ex) {
            logger.error("Cannot GetMusterpilz_Detail: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Produces one ZeichnungDetailEntry per row with the parent's id, carrying the row's
     * musterpilze column string.
     */
    private ArrayList loadZeichnungenDetails(ZeichnungEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        logger.debug("GetZeichnungen_Detail: " + parent);

        try {
            // Sorted by the title_de column whatever the chosen language, so the order is the same
            // in every locale.
            cur = this.database.query(this.zeichnungenTable, this.zeichnungenColumns(loc), "id = " + parent.GetId(), null, null, null, "title_de");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                String musterpilze = cur.getString(2);
                ZeichnungDetailEntry drawingDetail = new ZeichnungDetailEntry(id, parent, musterpilze, this);
                result.add(drawingDetail);
            }
        } catch (Exception ex) {
            logger.error("Cannot GetZeichnungen_Detail: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Turns the content rows of one page into entries, in order_id order. content_type picks the
     * entry kind, and rows whose type is none of the three strings add nothing. For an image row,
     * the localized content value is passed to ImageEntry as its title.
     */
    private ArrayList loadContentChildren(IntroPageEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        HeadlineEntry headline = null;
        TextEntry text = null;
        int introImageSource_ContentImage = BinaryObjectTableSource.Intro_ContentImage.GetInt();
        logger.debug("GetChildren_FromContent: " + parent);

        try {
            cur = this.database.query(this.contentTable, this.contentColumns(loc), "page_id = " + parent.GetId(), null, null, null, "order_id");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                int pageId = cur.getInt(1);
                String contentType = cur.getString(2);
                String content = cur.getString(3);
                logger.debug("HasChild_FromContent: " + id + " - " + contentType + " - " + content);
                if(contentType.equals("ContentHeadline")) {
                    headline = new HeadlineEntry(id, content, this);
                    result.add(headline);
                }

                if(contentType.equals("ContentImage")) {
                    ImageEntry image = new ImageEntry(id, content, introImageSource_ContentImage, this);
                    result.add(image);
                }

                if(contentType.equals("ContentText")) {
                    text = new TextEntry(id, content, this);
                    result.add(text);
                }
            }
        } catch (Exception ex) {
            logger.error("Cannot GetChildren_FromContent: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Reads all glossary text rows, with no filter on the parent page, in order_id order. A
     * heading entry is inserted each time heading_id differs from the previous row's. Rows under
     * one heading therefore need adjacent order_ids. For example, heading ids 1, 1, 2, 1 insert a
     * heading before the first, third and fourth rows. Each row then adds its title, its text and
     * its images.
     */
    private ArrayList loadGlossaryChildren(IntroPageEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        logger.debug("GetChildren_FromGlossary: " + parent);

        try {
            cur = this.database.query(this.glossaryTextTable, this.glossaryColumns(loc), null, null, null, null, "order_id");

            int previousHeadingId = -1;
            while(cur.moveToNext()) {
                int contentTextId = cur.getInt(0);
                int headingId = cur.getInt(1);
                String headerStr = cur.getString(2);
                String contentStr = cur.getString(3);
                // Add the heading once, when a new heading group starts
                if(previousHeadingId != headingId) {
                    HeadlineEntry heading = this.loadGlossaryHeadline(headingId, loc);
                    if(heading != null) {
                        result.add(heading);
                    }

                    previousHeadingId = headingId;
                }

                HeadlineEntry title = new HeadlineEntry(contentTextId, headerStr, this);
                result.add(title);
                TextEntry text = new TextEntry(contentTextId, contentStr, this);
                result.add(text);
                ArrayList images = this.loadGlossaryImages(contentTextId, loc);
                // loadGlossaryImages returns null when its query fails. addAll then throws, the
                // catch below takes over and the whole glossary load returns null.
                result.addAll(images);
            }
        } catch (Exception ex) {
            logger.error("Cannot GetChildren_FromGLossary: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Uses only the first row with this heading_id and content type ContentHeadline. The entry
     * gets the heading id, not the row's own id. Returns null when no row matches or the query
     * throws.
     */
    private HeadlineEntry loadGlossaryHeadline(int glossaryHeadingParent, Locale loc) {
        Cursor cur = null;
        logger.debug("GetHeadline_FromGlossary: " + glossaryHeadingParent);

        try {
            cur = this.database.query(this.glossaryHeadingsTable, this.glossaryHeadingColumns(loc), "heading_id = " + glossaryHeadingParent + " AND content_type = \'ContentHeadline\'", null, null, null, "order_id");
            if(!cur.moveToNext()) {
                logger.error("GetHeadline_FromGlossary Fails. Returns NULL");
                return null;
            }

            int header_id = cur.getInt(0);
            String headlineText = cur.getString(2);
            logger.debug("HasHeadline: " + header_id + " - " + headlineText);
            return new HeadlineEntry(glossaryHeadingParent, headlineText, this);
        } catch (Exception ex) {
            logger.error("Cannot GetHeadline_FromGlossary: " + ex.toString());
            ex.printStackTrace();
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return null;
    }

    /**
     * Each image row becomes an ImageEntry keyed by image_id, with the localized content column as
     * its title. An empty list means the text has no images, while null means the query failed.
     */
    private ArrayList loadGlossaryImages(int glossaryTextParent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        int introImageSource_Glossary = BinaryObjectTableSource.Intro_Glossary.GetInt();
        logger.debug("GetImages_FromGlossary: " + glossaryTextParent);

        try {
            cur = this.database.query(this.glossaryImagesTable, this.glossaryImageColumns(loc), "content_text_id = " + glossaryTextParent, null, null, null, "order_id");

            while(cur.moveToNext()) {
                int imageId = cur.getInt(0);
                int contentTextId = cur.getInt(1);
                String title = cur.getString(2);
                ImageEntry image = new ImageEntry(imageId, title, introImageSource_Glossary, this);
                result.add(image);
            }
        } catch (Exception ex) {
            logger.error("Cannot GetImages_FromGlossary: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Lists every row of the Musterpilze table, sorted by merkmal_de in all languages. The
     * localized merkmal column (index 2) becomes the entry's title, next to the musterpilz_id and
     * the latin name.
     */
    private ArrayList loadMusterpilzChildren(IntroPageEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        logger.debug("GetChildren_FromMusterpilze: " + parent);

        try {
            cur = this.database.query(this.musterpilzeTable, this.musterpilzColumns(loc), null, null, null, null, "merkmal_de");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                int musterpilz_id = cur.getInt(1);
                String title = cur.getString(2);
                String subTitle = cur.getString(3);
                String latinName = cur.getString(4);
                String essbarkeit = cur.getString(5);
                MusterpilzEntry musterpilz = new MusterpilzEntry(id, musterpilz_id, title, latinName, BinaryObjectTableSource.Intro_Musterpilze.GetInt(), this);
                result.add(musterpilz);
            }
        } catch (Exception ex) {
            logger.error("Cannot GetImages_FromGlossary: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Lists every drawing row as a ZeichnungEntry with its localized title. The detail rows for
     * one entry come from loadZeichnungenDetails.
     */
    private ArrayList loadZeichnungenChildren(IntroPageEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        logger.debug("GetChildren_FromZeichnungen: " + parent);

        try {
            cur = this.database.query(this.zeichnungenTable, this.zeichnungenColumns(loc), null, null, null, null, "title_de");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                String title = cur.getString(1);
                ZeichnungEntry page = new ZeichnungEntry(id, title, BinaryObjectTableSource.Intro_ZeichungenImage.GetInt(), this);
                result.add(page);
            }
        } catch (Exception ex) {
            logger.error("Cannot GetChildren_FromZeichnungen: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * Lists help features in order_id order and skips ids not in helpIdsToShow. So the help page
     * and its detail items are filtered by the same set.
     */
    private ArrayList loadHelpChildren(IntroPageEntry parent, Locale loc) {
        ArrayList result = new ArrayList();
        Cursor cur = null;
        logger.debug("GetChildren_FromHelp: " + parent);

        try {
            cur = this.database.query(this.helpFeaturesTable, this.helpColumns(loc), null, null, null, null, "order_id");

            while(cur.moveToNext()) {
                int id = cur.getInt(0);
                String title = cur.getString(1);
                String subTitle = cur.getString(2);
                if(this.helpIdsToShow.contains(id)) {
                    HelpEntry page = new HelpEntry(id, title, subTitle, BinaryObjectTableSource.Help_Icon.GetInt(), this);
                    result.add(page);
                }
            }
        } catch (Exception ex) {
            logger.error("Cannot GetImages_FromGlossary: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return result;
    }

    /**
     * The column helpers append the language code, for example "de" gives title_de. Their array
     * order must match the index numbers the loaders pass to getInt and getString.
     */
    private String[] helpColumns(Locale loc) {
        String[] columns = new String[]{"id", "title_" + loc.getLanguage(), "subtitle_" + loc.getLanguage()};
        return columns;
    }

    private String[] musterpilzColumns(Locale loc) {
        String[] columns = new String[]{"id", "musterpilz_id", "merkmal_" + loc.getLanguage(), "name_" + loc.getLanguage(), "name_latin", "essbarkeit"};
        return columns;
    }

    private String[] zeichnungenColumns(Locale loc) {
        String[] columns = new String[]{"id", "title_" + loc.getLanguage(), "musterpilze"};
        return columns;
    }

    private String[] helpDetailColumns(Locale loc) {
        String[] columns = new String[]{"id", "title_" + loc.getLanguage(), "text_" + loc.getLanguage(), "videolink_" + loc.getLanguage()};
        return columns;
    }

    /**
     * Index 1 is section, which queryPages stores as the parent id, and index 5 is nav_mode.
     * filename and order_id are fetched but not read.
     */
    private String[] pageColumns(Locale loc) {
        String[] columns = new String[]{"id", "section", "label_" + loc.getLanguage(), "filename", "order_id", "nav_mode"};
        return columns;
    }

    private String[] contentColumns(Locale loc) {
        String[] columns = new String[]{"id", "page_id", "content_type", "content_" + loc.getLanguage()};
        return columns;
    }

    private String[] glossaryColumns(Locale loc) {
        String[] columns = new String[]{"content_text_id", "heading_id", "title_" + loc.getLanguage(), "content_" + loc.getLanguage()};
        return columns;
    }

    private String[] glossaryHeadingColumns(Locale loc) {
        String[] columns = new String[]{"heading_id", "content_type", "content_" + loc.getLanguage()};
        return columns;
    }

    private String[] glossaryImageColumns(Locale loc) {
        String[] columns = new String[]{"image_id", "content_text_id", "content_" + loc.getLanguage()};
        return columns;
    }

    @Override
    public IntroEntry getParent(IntroEntry childToEvaluate) {
        IntroEntry parent;
        if(childToEvaluate instanceof IntroRootEntry) {
            parent = null;
        } else if(childToEvaluate instanceof HelpEntry) {
            // The root's children, and each top-level entry's children, are requested again on
            // each call, so every lookup reruns the page and child loads. A null child list is
            // treated as empty.
            Iterator topIterator = this.rootEntry.getChildren().iterator();

            while(topIterator.hasNext()) {
                IntroEntry top = (IntroEntry)topIterator.next();
                ArrayList children = top.getChildren();
                Iterator childIterator = (children != null ? children : new ArrayList()).iterator();

                while(childIterator.hasNext()) {
                    IntroEntry child = (IntroEntry)childIterator.next();
                    if(child instanceof HelpEntry) {
                        return top;
                    }
                }
            }

            logger.error("Doesnt found Parent Help! Return Root");
            parent = this.rootEntry;
        } else if(childToEvaluate instanceof MusterpilzEntry && !((MusterpilzEntry)childToEvaluate).hasParentEntry()) {
            Iterator topIterator = this.rootEntry.getChildren().iterator();

            while(topIterator.hasNext()) {
                IntroEntry top = (IntroEntry)topIterator.next();
                ArrayList children = top.getChildren();
                Iterator childIterator = (children != null ? children : new ArrayList()).iterator();

                while(childIterator.hasNext()) {
                    IntroEntry child = (IntroEntry)childIterator.next();
                    if(child instanceof MusterpilzEntry) {
                        return top;
                    }
                }
            }

            logger.error("Doesnt found Parent MusterpilzHeader! Return Root");
            parent = this.rootEntry;
        } else if(childToEvaluate instanceof MusterpilzEntry && ((MusterpilzEntry)childToEvaluate).hasParentEntry()) {
            parent = ((MusterpilzEntry)childToEvaluate).getParentEntry();
        } else if(childToEvaluate instanceof ZeichnungEntry) {
            Iterator topIterator = this.rootEntry.getChildren().iterator();

            while(topIterator.hasNext()) {
                IntroEntry top = (IntroEntry)topIterator.next();
                ArrayList children = top.getChildren();
                Iterator childIterator = (children != null ? children : new ArrayList()).iterator();

                while(childIterator.hasNext()) {
                    IntroEntry child = (IntroEntry)childIterator.next();
                    if(child instanceof ZeichnungEntry) {
                        return top;
                    }
                }
            }

            logger.error("Doesnt found Parent GlossarHeader! Return Root");
            parent = this.rootEntry;
        } else {
            parent = this.rootEntry;
        }

        return parent;
    }

    public IntroRootEntry getRootEntry() {
        return this.rootEntry;
    }

    @Override
    public MusterpilzEntry findMusterpilz(int musterpilzNr) {
        Cursor cur = null;
        Locale loc = this.getChosenLanguage();

        try {
            cur = this.database.query(this.musterpilzeTable, this.musterpilzColumns(loc), "musterpilz_id = " + musterpilzNr, null, null, null, null);
            if(cur.moveToNext()) {
                int id = cur.getInt(0);
                int musterpilz_id = cur.getInt(1);
                String title = cur.getString(2);
                String subTitle = cur.getString(3);
                String latinName = cur.getString(4);
                String essbarkeit = cur.getString(5);
                MusterpilzEntry musterpilz = new MusterpilzEntry(id, musterpilz_id, title, latinName, BinaryObjectTableSource.Intro_Musterpilze.GetInt(), this);
                cur.close();
                return musterpilz;
            }
        } catch (Exception ex) {
            logger.error("Cannot GetImages_FromGlossary: " + ex.toString());
            ex.printStackTrace();
            return null;
        } finally {
            if(cur != null) {
                cur.close();
            }

        }

        return null;
    }
}
