/*
 * Tests the content the app shows from its database: the recipe list, the mushroom and recipe
 * details, the filtering by package column, the click path from a list row to the detail screen,
 * and the license checker's string rules. Each test fills the tables it needs through insert, then
 * reads the data back through the providers that MushroomsApp registered.
 */
package org.zenlarix.nm_mushroomscooking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.zenlarix.detail.DetailActivity;
import org.zenlarix.detail.DetailManager;
import org.zenlarix.detail.model.Characteristic;
import org.zenlarix.detail.model.DetailImage;
import org.zenlarix.detail.model.DetailObject;
import org.zenlarix.detail.model.TextDetail;
import org.zenlarix.nm_list.ListManager;
import org.zenlarix.nm_list.model.ListItem;
import org.zenlarix.nm_support.SupportManager;

public class ContentTest extends AppTestBase {

    /**
     * Recipes 1 and 2 are in package "0" and recipe 3 in package "1". Recipe 1 has two images and
     * recipe 2 one. Recipe 1 has an empty extra text; recipe 2 has an empty description and a null
     * extra text.
     */
    private void insertRecipes() {
        String columns = "id, rezeptname, rubrik, verwendete_pilze, zutaten, beschreibung, sonstiger_text, package";
        insert("mushrooms_rezepte", columns, 1, "Pilzrisotto", "Hauptgericht", "Steinpilz", "Reis", "Kochen", "", "0");
        insert("mushrooms_rezepte", columns, 2, "Pilzsuppe", "Suppe", "Pfifferling", "Sahne", "", null, "0");
        insert("mushrooms_rezepte", columns, 3, "Champignonpfanne", "Hauptgericht", "Champignon", "Butter", "Braten", "", "1");
        insert("images_rezepte", "id, id_rezept", 7, 1);
        insert("images_rezepte", "id, id_rezept", 8, 1);
        insert("images_rezepte", "id, id_rezept", 9, 2);
    }

    /**
     * List type 0 reads a mushroom and list type 1 a recipe, as the tests below use them.
     */
    private DetailObject detail(int id, int listType) {
        return DetailManager.getInstance().getProvider().getDetails(id, app().getDatabase(), listType);
    }

    @Test
    public void recipeListIsGroupedByRubrikAndSortedByName() {
        insertRecipes();
        // Both main dishes come before the soup, and within their group Champignonpfanne comes
        // before Pilzrisotto.
        ArrayList<ListItem> items = ListManager.getInstance().getListProvider().getItems(1);
        assertEquals(3, items.size());
        assertEquals("Champignonpfanne", items.get(0).getTitle());
        // Recipe 3, whose detail is null in the licence test, is still listed and is flagged as a
        // pack.
        assertTrue(items.get(0).isPack());
        assertEquals("Pilzrisotto", items.get(1).getTitle());
        // The subtitle is the rubrik, and the info is the mushrooms used.
        assertEquals("Hauptgericht", items.get(1).getSubtitle());
        assertEquals("Steinpilz", items.get(1).getInfo());
        assertFalse(items.get(1).isPack());
        assertEquals("Pilzsuppe", items.get(2).getTitle());
        assertEquals(1, items.get(2).getListType());
        // List type 0 gives no recipe rows.
        assertTrue(ListManager.getInstance().getListProvider().getItems(0).isEmpty());
    }

    @Test
    public void mushroomDetailOfAFreeItem() {
        // Edibility "1,9" names two filter values, of which only 1 has a filter row; the taste is
        // empty and the smell is null.
        insert("mushrooms", "ID, name_de, name_en, name_latin, essbarkeit, stand_o, geschmack, geruch, package",
            5, "Steinpilz", "Porcino", "Boletus edulis", "1,9", "<3>", "", null, "0");
        insert("mushrooms_texte", "id, erkennen, doppelgaenger, vergiftung, kueche", 5, "Brauner Hut", "Gallenröhrling", "Keine", "Braten");
        String filterColumns = "id, key_column, key_name, name_de";
        // Rows without a key_column are headings, keyed by the column name; rows with one give a
        // value's name within that column.
        insert("filters", filterColumns, 10, null, "essbarkeit", "Essbarkeit");
        insert("filters", filterColumns, 11, null, "stand_o", "Standort");
        insert("filters", filterColumns, 12, "essbarkeit", "1", "essbar");
        insert("filters", filterColumns, 13, "stand_o", "3", "Wald");
        // The title of the characteristics group is looked up through this strings row.
        insert("strings_content", "key_ios, value_de", "Characteristics", "Merkmale");
        String imageColumns = "id, plant_id, description, name_latin, author, package";
        insert("images", imageColumns, 1, 5, "Hut", "Boletus edulis", null, "0");
        // Image 2 has a null package and is expected to be left out.
        insert("images", imageColumns, 2, 5, "Stiel", "Boletus edulis", "Anna", null);
        insert("images", imageColumns, 3, 5, "Schnitt", "Boletus edulis", "Ben", "0");

        DetailObject detail = detail(5, 0);
        // The title is the Latin name and the subtitle the German one.
        assertEquals("Boletus edulis", detail.getTitle());
        assertEquals("Steinpilz", detail.getSubtitle());
        ArrayList<TextDetail> descriptions = detail.getDescriptions();
        assertEquals("Andere Namen", descriptions.get(0).getHeading(app()));
        assertTrue(descriptions.get(0).getText().contains("(en) Porcino"));
        assertTrue(descriptions.get(0).getText().contains("(latin) Boletus edulis"));
        assertEquals("Den Pilz erkennen", descriptions.get(1).getHeading(app()));
        // Index 4 is the kitchen text: the other names come first, then the four text columns in
        // DetailConfig order.
        assertEquals("Braten", descriptions.get(4).getText());
        assertEquals("Merkmale", detail.getCharacteristics().get(0).getTitle());
        ArrayList<Characteristic> characteristics = detail.getCharacteristics().get(0).getCharacteristics();
        // Only edibility and location yield characteristics. The value 9 has no filter row, and an
        // empty or null taste and smell give none.
        assertEquals(2, characteristics.size());
        assertEquals("Essbarkeit", characteristics.get(0).getTitle());
        assertEquals("essbar", characteristics.get(0).getValue());
        // The filter id is the heading row's id, not the value row's.
        assertEquals(10, characteristics.get(0).getFilterId());
        assertEquals("Wald", characteristics.get(1).getValue());
        ArrayList<DetailImage> images = detail.getImages();
        assertEquals(2, images.size());
        // A null author is shown as a fixed notice.
        assertEquals("Copyright protected", images.get(0).getAuthor());
        assertEquals("Ben", images.get(1).getAuthor());
        // Both links are built from the German name.
        assertEquals("http://de.m.wikipedia.org/wiki/Steinpilz", detail.getLinks().get(0).getUrl());
        assertEquals("http://www.flickr.com/search/?q=Steinpilz", detail.getLinks().get(1).getUrl());
    }

    @Test
    public void recipeDetailLeavesOutEmptyTexts() {
        insertRecipes();
        DetailObject detail = detail(1, 1);
        assertEquals("Pilzrisotto", detail.getTitle());
        // Recipe 1's empty extra text is dropped, leaving its ingredients and description. Recipe
        // 2 keeps only its ingredients, dropping an empty description and a null extra text.
        assertEquals(2, detail.getTexts().size());
        assertEquals("Zutaten", detail.getTexts().get(0).getHeading(app()));
        assertEquals("Kochen", detail.getTexts().get(1).getText());
        assertEquals(2, detail.getImages().size());
        assertEquals(1, detail(2, 1).getTexts().size());
    }

    @Test
    public void itemsOfPackagesTheLicenceDoesNotAllowGiveNull() {
        insertRecipes();
        insert("mushrooms", "ID, name_latin, package", 6, "Amanita muscaria", "3");
        // Recipe 3 in package 1 and mushroom 6 in package 3 are refused. List type 2 gives null
        // even for recipe 1, whose package is allowed.
        assertNull(detail(3, 1));
        assertNull(detail(6, 0));
        assertNull(detail(1, 2));
    }

    @Test
    public void clickOnARecipeOpensItsDetailScreen() {
        insertRecipes();
        // Every call to screenText runs a fresh click and builds a fresh activity.
        assertTrue(screenText(1).contains("Pilzrisotto"));
        assertTrue(screenText(1).contains("Zutaten\nReis"));
        assertTrue(screenText(1).contains("Images: 2"));
        // A refused item opens the same screen, showing only a notice.
        assertEquals("This item is not available.", screenText(3));
    }

    private String screenText(int recipeId) {
        ListItem row = null;
        // Finds the listed row by its id; row stays null if no row matches.
        for (Object item : ListManager.getInstance().getListProvider().getItems(1)) {
            if (((ListItem) item).getId() == recipeId) {
                row = (ListItem) item;
            }
        }
        ListManager.getInstance().getOnItemClickListener().onItemClick(new View(app()), row);
        // The click must start the detail screen, and that intent is then used to build and set up
        // the activity.
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void licenceCheckerRules() {
        LicenseChecker checker = new LicenseChecker();
        // An entry must be exactly "0". "3, ,0" ends in one, while in "3, 0" the entry keeps its
        // leading space, and "-0" is not "0".
        assertFalse(checker.containsAllowedId(null));
        assertTrue(checker.containsAllowedId("0"));
        assertTrue(checker.containsAllowedId("3, ,0"));
        assertFalse(checker.containsAllowedId("3, 0"));
        assertFalse(checker.containsAllowedId("-0"));
        assertFalse(checker.containsAllowedId("1"));

        // null, "", "1, 2-3" and "-5" are not flagged, while "1 2" and "pro" are.
        assertFalse(checker.isNotNumeric(null));
        assertFalse(checker.isNotNumeric(""));
        assertFalse(checker.isNotNumeric("1, 2-3"));
        assertFalse(checker.isNotNumeric("-5"));
        assertTrue(checker.isNotNumeric("1 2"));
        assertTrue(checker.isNotNumeric("pro"));

        // Only null counts; "-" is an ordinary string here.
        assertTrue(checker.isNull(null));
        assertFalse(checker.isNull("-"));
    }

    @Test
    public void appModeAsksTheAppsLicenseChecker() {
        // The app mode handed out by the support manager is expected to use the LicenseChecker set
        // in onCreate.
        org.zenlarix.nm_support.app.AppMode mode = SupportManager.getInstance().getAppSettings().getAppMode();
        assertTrue(mode.isPackageAvailable("0"));
        assertTrue(mode.isPackageAvailable("3,0"));
        assertFalse(mode.isPackageAvailable("1"));
        // A list holding "0" is still refused when it is not numeric.
        assertFalse(mode.isPackageAvailable("pro,0"));
        assertFalse(mode.isPackageAvailable(null));
    }
}
