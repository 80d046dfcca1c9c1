/*
 * Drives the sightings special fields (country, scenery, location and confidence) through
 * Robolectric views and dialogs. Before each test the option store is filled from OPTIONS, and a
 * bare activity supplies the context for wrapper layouts. Picker tests build rows with
 * createEditableFields, click a row, choose an item in the newest AlertDialog by its shown title
 * and read what the Submission stored. The other tests feed JSON or key-value lists to the
 * parsing, display and mapping methods, checking the server keys (location_id, scenery_id,
 * confidence_id) against the form keys (mushrooms_location, mushrooms_scenery, confidence).
 */
package org.zenlarix.nm_mushroomscooking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.zenlarix.R;
import org.zenlarix.image_advisor.activities.CreateSubmissionActivity;
import org.zenlarix.nm_sightings.SightingsContext;
import org.zenlarix.nm_sightings.contract.SpecialFieldContract;
import org.zenlarix.nm_sightings.data.Submission;
import org.zenlarix.nm_support.SupportManager;
import org.zenlarix.nm_support.app.AppModule;
import org.zenlarix.nm_support.helper_classes.KeyValuePair;

public class SightingsTest extends AppTestBase {

    /**
     * Option ids are what a submission stores, and titles are what rows show. The plain string
     * inside confidence checks that parsing skips entries that are not objects. The titles object
     * gives each field's row label.
     */
    private static final String OPTIONS = "{\"options\": {"
        + "\"confidence\": [{\"id\": 1, \"title\": \"Sicher\"}, \"kein Objekt\", {\"id\": 2, \"title\": \"Unsicher\"}],"
        + "\"mushrooms_location\": [{\"id\": 5, \"title\": \"Wald\"}],"
        + "\"mushrooms_scenery\": [{\"id\": 7, \"title\": \"Laubwald\"}, {\"id\": 8, \"title\": \"Nadelwald\"}]},"
        + "\"titles\": {\"confidence\": \"Sicherheit\", \"mushrooms_location\": \"Fundort\", \"mushrooms_scenery\": \"Umgebung\"}}";

    private SpecialFieldContract fields;
    private Activity activity;

    /**
     * Runs before every test, so the empty options that one test loads never reach the next. app()
     * is called first, for its effect, before SightingsContext is read.
     */
    @Before
    public void fillOptions() throws Exception {
        app();
        fields = SightingsContext.getInstance().getSpecialFieldContract();
        SightingsContext.getInstance().getOptionStore().fill(new JSONObject(OPTIONS));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A fresh layout for each call keeps rows from separate builds apart.
     */
    private LinearLayout wrapper() {
        return new LinearLayout(activity);
    }

    /**
     * Editable rows are composite views, so the shown value is found by id inside the row.
     */
    private static String value(LinearLayout wrapper, int row) {
        return ((TextView) wrapper.getChildAt(row).findViewById(R.id.nmsightings_create_specialfield_value)).getText().toString();
    }

    /**
     * The rows that fillFromJson and fillFromList add are themselves TextViews.
     */
    private static String text(LinearLayout wrapper, int row) {
        return ((TextView) wrapper.getChildAt(row)).getText().toString();
    }

    /**
     * The item index is looked up by its title in the dialog's list, so the test does not depend
     * on option order.
     */
    private static void pick(LinearLayout wrapper, int row, String choice) {
        wrapper.getChildAt(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(Arrays.asList(Shadows.shadowOf(dialog).getItems()).indexOf(choice));
    }

    @Test
    public void submissionStarterOpensTheScreenWithTheEditableRows() {
        SupportManager.getInstance().getSubmissionStarter().openSubmission(activity);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        CreateSubmissionActivity screen = Robolectric.buildActivity(CreateSubmissionActivity.class, intent).setup().get();
        // The content view's first child is expected to hold the two row layouts, at indexes 0 and
        // 1.
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout end1 = (LinearLayout) root.getChildAt(0);
        LinearLayout end2 = (LinearLayout) root.getChildAt(1);
        // The three rows are ordered country, scenery, location. The confidence row goes to the
        // second layout.
        assertEquals(3, end1.getChildCount());
        assertEquals("Land", ((TextView) end1.getChildAt(0).findViewById(R.id.nmsightings_create_specialfield_label)).getText().toString());
        assertEquals("Umgebung", ((TextView) end1.getChildAt(1).findViewById(R.id.nmsightings_create_specialfield_label)).getText().toString());
        assertEquals("Fundort", ((TextView) end1.getChildAt(2).findViewById(R.id.nmsightings_create_specialfield_label)).getText().toString());
        assertEquals(1, end2.getChildCount());

        pick(end1, 0, "Deutschland");
        // The submission stores the country code "DE", while the row shows the name.
        assertEquals("DE", screen.getSubmission().getField("country"));
        assertEquals("Deutschland", value(end1, 0));
    }

    @Test
    public void eachPickerStoresItsChoiceAndTheSubmissionShowsItAgain() {
        Submission submission = new Submission();
        LinearLayout end1 = wrapper();
        LinearLayout end2 = wrapper();
        // end2 is passed twice, so the confidence row lands in it whichever of the two layouts
        // takes it. The second build below separates them and finds the row in the third.
        fields.createEditableFields(end1, end2, end2, submission, true, AppModule.SIGHTINGS);
        pick(end1, 0, "Österreich");
        pick(end1, 1, "Nadelwald");
        pick(end1, 2, "Wald");
        pick(end2, 0, "Unsicher");
        assertEquals("AT", submission.getField("country"));
        // The ids are compared with boxed Integers, so getField must return Integer 8. A Long or
        // the string "8" would not be equal.
        assertEquals(8, submission.getField("mushrooms_scenery"));
        assertEquals(5, submission.getField("mushrooms_location"));
        assertEquals(2, submission.getField("confidence"));
        assertEquals("Unsicher", value(end2, 0));

        LinearLayout again1 = wrapper();
        LinearLayout again2 = wrapper();
        // Rebuilding from the filled submission maps each stored id or code back to its title
        // through the option store.
        fields.createEditableFields(again1, wrapper(), again2, submission, false, AppModule.SIGHTINGS);
        assertEquals("Österreich", value(again1, 0));
        assertEquals("Nadelwald", value(again1, 1));
        assertEquals("Wald", value(again1, 2));
        assertEquals("Unsicher", value(again2, 0));
    }

    @Test
    public void rowsFollowTheOptionStoreAndTheModule() throws Exception {
        // With no options, only the country row remains. Its list does not come from the store,
        // and the confidence layout stays empty.
        SightingsContext.getInstance().getOptionStore().fill(new JSONObject("{\"options\": {}}"));
        LinearLayout end1 = wrapper();
        LinearLayout end2 = wrapper();
        fields.createEditableFields(end1, end2, end2, new Submission(), false, AppModule.SIGHTINGS);
        assertEquals(1, end1.getChildCount());
        assertEquals("Nicht ausgefüllt", ((TextView) end1.getChildAt(0).findViewById(R.id.nmsightings_create_specialfield_value)).getHint().toString());
        assertEquals(0, end2.getChildCount());
    }

    @Test
    public void optionParsingSkipsEntriesThatAreNotObjects() throws Exception {
        // Three option keys give three lists. Confidence keeps two objects because the string is
        // skipped, so index 1 is "Unsicher".
        HashMap options = fields.parseOptionFields(new JSONObject(OPTIONS));
        assertEquals(3, options.size());
        assertEquals(2, ((ArrayList) options.get("confidence")).size());
        assertEquals("Unsicher", SightingsContext.getInstance().getOptionStore().getConfidenceOptions().get(1).GetTitle());
        assertTrue(fields.parseOptionFields(new JSONObject("{\"content\": {}}")).isEmpty());
        // A JSON with no options key, or null, gives an empty map instead of an exception.
        assertTrue(fields.parseOptionFields(null).isEmpty());
    }

    @Test
    public void fillFromJsonShowsKnownFieldsAndHidesAnEmptyWrapper() throws Exception {
        LinearLayout wrapper = wrapper();
        // The lower-case code "de" still resolves to Deutschland. JSONObject keeps no key order,
        // so the row order Land, Fundort, Umgebung, Sicherheit comes from the contract.
        assertTrue(fields.fillFromJson(wrapper, new JSONObject(
            "{\"content\": {\"country\": \"de\", \"location_id\": 5, \"scenery_id\": 7, \"confidence_id\": 2}}")));
        assertEquals(4, wrapper.getChildCount());
        assertEquals("Land: Deutschland", text(wrapper, 0));
        assertEquals("Fundort: Wald", text(wrapper, 1));
        assertEquals("Umgebung: Laubwald", text(wrapper, 2));
        assertEquals("Sicherheit: Unsicher", text(wrapper, 3));
        assertEquals(View.VISIBLE, wrapper.getVisibility());

        // The unknown location id 99 gives no row. The earlier rows are cleared and the empty
        // wrapper is hidden, yet the call still returns true.
        assertTrue(fields.fillFromJson(wrapper, new JSONObject("{\"content\": {\"location_id\": 99}}")));
        assertEquals(0, wrapper.getChildCount());
        assertEquals(View.GONE, wrapper.getVisibility());
        // A null wrapper or null JSON returns false.
        assertFalse(fields.fillFromJson(null, new JSONObject()));
        assertFalse(fields.fillFromJson(wrapper, null));
    }

    @Test
    public void toKeyValuePairsUsesServerKeysInFixedOrder() throws Exception {
        ArrayList<KeyValuePair> pairs = fields.toKeyValuePairs(new JSONObject(
            "{\"content\": {\"country\": \"\", \"confidence_id\": 1, \"scenery_id\": 7, \"location_id\": \"x\"}}"));
        // Four content keys give three pairs, ordered scenery_id then confidence_id whatever the
        // JSON order. The number 7 becomes the string "7", and the third pair carries an empty
        // value.
        assertEquals(3, pairs.size());
        assertEquals("scenery_id", pairs.get(0).getKey());
        assertEquals("7", pairs.get(0).getValue());
        assertEquals("confidence_id", pairs.get(1).getKey());
        assertEquals("", pairs.get(2).getValue());
        assertTrue(fields.toKeyValuePairs(new JSONObject()).isEmpty());
    }

    @Test
    public void fillFromListOrdersTheFieldsUnderBothKeyNames() {
        LinearLayout wrapper = wrapper();
        // The list mixes form keys (confidence, mushrooms_scenery) with the server key
        // location_id. The blank "width" value is dropped, which leaves four rows.
        ArrayList<KeyValuePair> pairs = new ArrayList<KeyValuePair>(Arrays.asList(new KeyValuePair("country", "DE"),
            new KeyValuePair("confidence", "2"), new KeyValuePair("width", " "), new KeyValuePair("location_id", "5"),
            new KeyValuePair("mushrooms_scenery", "8")));
        fields.fillFromList(wrapper, pairs);
        assertEquals(4, wrapper.getChildCount());
        // This order (Umgebung, Fundort, Sicherheit, Land) differs from fillFromJson's, which puts
        // Land first.
        assertEquals("Umgebung: Nadelwald", text(wrapper, 0));
        assertEquals("Fundort: Wald", text(wrapper, 1));
        assertEquals("Sicherheit: Unsicher", text(wrapper, 2));
        assertEquals("Land: Deutschland", text(wrapper, 3));

        fields.fillFromList(wrapper = wrapper(), new ArrayList<KeyValuePair>(Arrays.asList(new KeyValuePair("country", "DE"),
            new KeyValuePair("note", "x"), new KeyValuePair("mushrooms_scenery", "8"))));
        assertEquals("Umgebung: Nadelwald", text(wrapper, 0));
        // An unknown key is shown with its raw name as the label, after the known rows.
        assertEquals("note: x", text(wrapper, 2));

        fields.fillFromList(wrapper = wrapper(), new ArrayList<KeyValuePair>(Arrays.asList(new KeyValuePair("width", ""))));
        // A list with only blank values leaves the wrapper hidden.
        assertEquals(View.GONE, wrapper.getVisibility());
    }

    @Test
    public void paramsMapTheKeysBothWays() {
        ArrayList<KeyValuePair> form = new ArrayList<KeyValuePair>(Arrays.asList(new KeyValuePair("mushrooms_location", "5"),
            new KeyValuePair("mushrooms_scenery", "7"), new KeyValuePair("confidence", "1"),
            new KeyValuePair("count", "3"), new KeyValuePair("note", "x")));
        // Form keys become server keys. "count" is turned into the Integer 3, and other unknown
        // keys such as "note" pass through unchanged.
        HashMap content = fields.toContentParams(form);
        assertEquals("5", content.get("location_id"));
        assertEquals("7", content.get("scenery_id"));
        assertEquals("1", content.get("confidence_id"));
        assertEquals(3, content.get("count"));
        assertEquals("x", content.get("note"));
        // A "count" value that is not a number, such as "drei", is left out instead of failing.
        assertFalse(fields.toContentParams(new ArrayList<KeyValuePair>(Arrays.asList(new KeyValuePair("count", "drei")))).containsKey("count"));

        ArrayList<KeyValuePair> server = new ArrayList<KeyValuePair>(Arrays.asList(new KeyValuePair("location_id", "5"),
            new KeyValuePair("scenery_id", "7"), new KeyValuePair("confidence_id", "1"), new KeyValuePair("count", "3")));
        // The reverse mapping keeps every value a string, so "count" stays "3". A null list gives
        // an empty map.
        HashMap formParams = fields.toFormParams(server);
        assertEquals("5", formParams.get("mushrooms_location"));
        assertEquals("7", formParams.get("mushrooms_scenery"));
        assertEquals("1", formParams.get("confidence"));
        assertEquals("3", formParams.get("count"));
        assertTrue(fields.toFormParams(null).isEmpty());
    }

    @Test
    public void headerSourceGivesTheAppsHeadersForTheMushroomsBundle() {
        HashMap headers = SightingsContext.getInstance().getHeaderSource().getHeaders();
        // The sightings headers name the bundle "Mushrooms", while the app's own request headers
        // use the package name.
        assertEquals("Mushrooms", headers.get("Content-Bundle"));
        assertEquals("de", headers.get("Content-Language"));
        assertEquals("org.zenlarix.nm_mushroomscooking", app().getRequestHeaders().get("Content-Bundle"));
    }
}
