/*
 * Tests the intro tree that IntroRepository builds from the intro tables: page order and
 * navigation links, the content each page mode loads, parent lookups, language choice with
 * fallback, and the info menu's mapping between ids and names. intro inserts the shared pages,
 * drawings and sample mushrooms before handing out the provider, so each test first adds only its
 * own page's content rows.
 */
package org.zenlarix.nm_mushroomscooking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.zenlarix.nm_intro.IntroManager;
import org.zenlarix.nm_intro.entries.HeadlineEntry;
import org.zenlarix.nm_intro.entries.HelpEntry;
import org.zenlarix.nm_intro.entries.HelpItemEntry;
import org.zenlarix.nm_intro.entries.ImageEntry;
import org.zenlarix.nm_intro.entries.IntroEntry;
import org.zenlarix.nm_intro.entries.IntroPageEntry;
import org.zenlarix.nm_intro.entries.MusterpilzEntry;
import org.zenlarix.nm_intro.entries.TextEntry;
import org.zenlarix.nm_intro.entries.ZeichnungDetailEntry;
import org.zenlarix.nm_intro.entries.ZeichnungEntry;
import org.zenlarix.nm_intro.provider.IntroProvider;
import org.zenlarix.nm_support.SupportManager;
import org.zenlarix.nm_support.menu.helper.InfoMode;

public class IntroTest extends AppTestBase {

    /**
     * Section 0 holds pages 8 then 2, and section 1 pages 7, 11 and 12, each sorted by order_id,
     * so page(intro, i) gives 8, 2, 7, 11 and 12 for i from 0 to 4. Drawing 1 points to sample
     * mushrooms 1 and 2, and drawing 2 points to sample 3, which has no row.
     */
    private IntroProvider intro() {
        String pages = "id, section, label_de, label_en, order_id, nav_mode";
        insert("intro_pages", pages, 2, 0, "Einführung", "Introduction", 2, "Default");
        insert("intro_pages", pages, 8, 0, "Bestimmung", "Identification", 1, "Glossary");
        insert("intro_pages", pages, 7, 1, "Hilfe", "Help", 1, "Help");
        insert("intro_pages", pages, 11, 1, "Zeichnungen", "Drawings", 2, "Zeichnungen");
        insert("intro_pages", pages, 12, 1, "Musterpilze", "Sample mushrooms", 3, "Musterpilze");
        String drawings = "id, title_de, title_en, musterpilze";
        insert("intro_zeichnungen", drawings, 1, "Röhrling", "Bolete", "1,2");
        insert("intro_zeichnungen", drawings, 2, "Blätterpilz", "Gilled mushroom", "3");
        String musterpilze = "id, musterpilz_id, merkmal_de, merkmal_en, name_de, name_en, name_latin, essbarkeit";
        insert("intro_musterpilze", musterpilze, 1, 1, "Lamellen", "Gills", "Fliegenpilz", "Fly agaric", "Amanita muscaria", "giftig");
        insert("intro_musterpilze", musterpilze, 2, 2, "Hut", "Cap", "Steinpilz", "Porcino", "Boletus edulis", "essbar");
        return IntroManager.getInstance().getProvider();
    }

    private IntroEntry page(IntroProvider intro, int index) {
        return (IntroEntry) intro.getIntroRoot().getChildren().get(index);
    }

    @Test
    public void rootListsThePagesInSectionAndOrderLinkedToTheirNavigationEntry() {
        ArrayList<IntroPageEntry> pages = intro().getIntroRoot().getChildren();
        assertEquals(5, pages.size());
        // Each page's navigation entry carries the same id as the page.
        int[] ids = { 8, 2, 7, 11, 12 };
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], pages.get(i).GetId());
            assertEquals(ids[i], pages.get(i).getNavigationEntry().getId());
        }
        // Contents come from the German columns, German being the first language.
        assertEquals("Bestimmung", pages.get(0).getContent());
        // The entry's name differs from the page's label.
        assertEquals("EINFUEHRUNG", pages.get(1).getNavigationEntry().getName());
    }

    @Test
    public void defaultPageLoadsHeadlinesTextsAndImagesInOrder() {
        String columns = "id, page_id, content_type, content_de, order_id";
        // The rows for page 2 arrive out of order, one has the video type, and one belongs to page
        // 7.
        insert("intro_content", columns, 1, 2, "ContentText", "Der Text", 2);
        insert("intro_content", columns, 2, 2, "ContentHeadline", "Überschrift", 1);
        insert("intro_content", columns, 3, 2, "ContentImage", "Bild", 3);
        insert("intro_content", columns, 4, 2, "ContentVideo", "Video", 4);
        insert("intro_content", columns, 5, 7, "ContentText", "Andere Seite", 5);
        ArrayList<IntroEntry> children = page(intro(), 1).getChildren();
        // Sorting by order_id gives the headline, the text and the image; the video row and page
        // 7's row are left out.
        assertEquals(3, children.size());
        assertTrue(children.get(0) instanceof HeadlineEntry);
        assertEquals("Der Text", children.get(1).getContent());
        assertTrue(children.get(2) instanceof ImageEntry);
    }

    @Test
    public void glossaryAddsAHeadingAtEachNewHeadingGroup() {
        String texts = "content_text_id, heading_id, title_de, content_de, order_id";
        // Texts 10 and 11 belong to heading 1, and text 12 belongs to heading 2, which has no
        // heading row. The only image hangs on text 11.
        insert("intro_glossary_text", texts, 10, 1, "Hut", "Oberer Teil", 1);
        insert("intro_glossary_text", texts, 11, 1, "Stiel", "Unterer Teil", 2);
        insert("intro_glossary_text", texts, 12, 2, "Spore", "Vermehrung", 3);
        insert("intro_glossary_headings", "heading_id, content_type, content_de, order_id", 1, "ContentHeadline", "Pilzteile", 1);
        insert("intro_glossary_images", "image_id, content_text_id, content_de, order_id", 20, 11, "Stielbild", 1);
        ArrayList<IntroEntry> children = page(intro(), 0).getChildren();
        // Heading 1's title opens its group, each text adds its title and then its content, and
        // the image follows the text it belongs to. Group 2 gets no heading, since none exists.
        String[] contents = { "Pilzteile", "Hut", "Oberer Teil", "Stiel", "Unterer Teil", "Stielbild", "Spore", "Vermehrung" };
        assertEquals(contents.length, children.size());
        for (int i = 0; i < contents.length; i++) {
            assertEquals(contents[i], children.get(i).getContent());
        }
        assertTrue(children.get(5) instanceof ImageEntry);
    }

    @Test
    public void helpShowsOnlyTheAppsHelpIdsWithTheirItems() {
        String columns = "id, title_de, subtitle_de, text_de, videolink_de, order_id";
        insert("help_features", columns, 1, "Suche", "Finden", "Tippe auf die Lupe", "video1", 1);
        // Feature 9 is expected to be left out because it is not among the app's help ids, so only
        // feature 1 appears.
        insert("help_features", columns, 9, "Versteckt", "Nie", "Nie gezeigt", "video9", 2);
        IntroProvider intro = intro();
        ArrayList<HelpEntry> help = page(intro, 2).getChildren();
        assertEquals(1, help.size());
        assertEquals("Finden", help.get(0).getSubTitle());
        // Each help entry holds a help item with a title, a text and a video link.
        HelpItemEntry item = (HelpItemEntry) help.get(0).getChildren().get(0);
        assertEquals("Suche", item.getTitle().getContent());
        assertEquals("Tippe auf die Lupe", item.getText().getContent());
        assertEquals("video1", item.getVideoLink());
        // The help entry's parent is the Help page, id 7.
        assertEquals(7, intro.getParent(help.get(0)).GetId());
    }

    @Test
    public void drawingsAndMusterpilzePagesEachLoadTheirOwnKind() {
        IntroProvider intro = intro();
        ArrayList<IntroEntry> drawings = page(intro, 3).getChildren();
        assertEquals(2, drawings.size());
        assertTrue(drawings.get(0) instanceof ZeichnungEntry);
        // Blätterpilz, drawing 2, is listed before Röhrling, drawing 1.
        assertEquals("Blätterpilz", drawings.get(0).getContent());
        assertEquals(11, intro.getParent(drawings.get(0)).GetId());

        ArrayList<IntroEntry> musterpilze = page(intro, 4).getChildren();
        assertEquals(2, musterpilze.size());
        assertTrue(musterpilze.get(0) instanceof MusterpilzEntry);
        // The sample with the feature "Hut" (row 2) comes before "Lamellen" (row 1).
        assertEquals("Hut", musterpilze.get(0).getContent());
        assertEquals(12, intro.getParent(musterpilze.get(0)).GetId());
        ArrayList<IntroEntry> detail = musterpilze.get(0).getChildren();
        // A sample's detail starts with its German name and edibility joined by ", ", followed by
        // its feature as a text entry.
        assertEquals("Steinpilz, essbar", detail.get(0).getContent());
        assertTrue(detail.get(1) instanceof TextEntry);
        assertEquals("Hut", detail.get(1).getContent());

        // Röhrling's detail lists sample mushrooms 1 and 2, taken from its "1,2" column.
        ZeichnungDetailEntry drawingDetail = (ZeichnungDetailEntry) drawings.get(1).getChildren().get(0);
        ArrayList<MusterpilzEntry> shown = drawingDetail.getMusterpilze();
        assertEquals(2, shown.size());
        assertEquals("Amanita muscaria", shown.get(0).getLatinName());
        // Samples shown in a drawing detail have that detail as their parent, but a sample's text
        // entry under the Musterpilze page has the root as its parent.
        assertSame(drawingDetail, intro.getParent(shown.get(1)));
        assertSame(intro.getIntroRoot(), intro.getParent(detail.get(1)));
        // The root has no parent, and an unknown sample id gives null.
        assertNull(intro.getParent(intro.getIntroRoot()));
        assertNull(intro.findMusterpilz(9));
    }

    @Test
    public void languageColumnsFollowSetLanguageAndFallBackToTheDefault() {
        IntroProvider intro = intro();
        // Switching the language switches the columns read, so English gives the _en labels and
        // features.
        intro.setLanguage(Locale.ENGLISH);
        assertEquals("Identification", page(intro, 0).getContent());
        assertEquals("Cap", intro.findMusterpilz(2).getContent());
        // French has no entry in the app's languages, so the German default is used.
        intro.setLanguage(Locale.FRENCH);
        assertEquals("Bestimmung", page(intro, 0).getContent());
        // A locale with a country still matches by its language.
        intro.setLanguage(new Locale("en", "GB"));
        assertEquals("Identification", page(intro, 0).getContent());
    }

    @Test
    public void infoMenuModesMirrorTheirIds() {
        InfoMode menu = SupportManager.getInstance().getInfoMode();
        // Every id from 2 to 13 maps to a mode and back, both by id and by name.
        for (int id = 2; id <= 13; id++) {
            InfoMode mode = menu.fromId(id);
            assertEquals(id, mode.getId());
            assertEquals(id, menu.fromName(mode.GetName()).getId());
        }
        // Id 0, the same id as the navigation root, maps to "APP".
        assertEquals("APP", menu.fromId(0).GetName());
        // The help mode has id 7, the same id as the Help page.
        assertEquals(7, menu.getHelpMode().getId());
        // The instance registered in onCreate was built without a mode.
        assertEquals("NOT_SET", menu.GetName());
    }
}
