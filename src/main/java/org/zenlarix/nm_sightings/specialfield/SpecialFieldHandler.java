/*
 * Converts the special sighting fields country, location, scenery and confidence between server
 * JSON, lists of string KeyValuePairs, parameter maps and Android views. The two fill methods
 * render read-only "Title: value" rows into a LinearLayout and hide it when nothing was found.
 * Fields travel under two key spellings: id keys such as location_id in submission content, and
 * option-store keys such as mushrooms_location in forms. The conversion methods rename between
 * these spellings. Option ids become readable titles through the option lists and field titles
 * held by SightingsContext's option store, and parseOptionFields turns a server "options" object
 * into FormOption lists under those same store keys.
 */
package org.zenlarix.nm_sightings.specialfield;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zenlarix.R;
import org.zenlarix.nm_sightings.SightingsContext;
import org.zenlarix.nm_sightings.communication.model.FormOption;
import org.zenlarix.nm_sightings.contract.SpecialFieldContract;
import org.zenlarix.nm_sightings.data.Submission;
import org.zenlarix.nm_support.SupportContext;
import org.zenlarix.nm_support.app.AppModule;
import org.zenlarix.nm_support.custom_views.ViewHelper;
import org.zenlarix.nm_support.helper_classes.KeyValuePair;
import org.zenlarix.nm_support.menu.helper.AnalyticsHelper;
import org.zenlarix.nm_support.util.JsonUtil;

public class SpecialFieldHandler implements SpecialFieldContract {

    static Logger _logger = LoggerFactory.getLogger(SpecialFieldHandler.class);

    /**
     * Returns false only when wrapper or json is null, and true otherwise whether or not anything
     * was found; the wrapper's visibility reports that instead. Rows are read from the "content"
     * object in the fixed order country, location, scenery, confidence, unlike fillFromList, which
     * sorts them.
     */
    @Override
    public boolean fillFromJson(LinearLayout wrapper, JSONObject json) {
        if(wrapper == null) {
            _logger.error("Cannot fill with special content! Wrapper is NULL");
            return false;
        }
        if(json == null) {
            _logger.error("Cannot fill with special content! JSON Object is NULL");
            return false;
        }
        _logger.debug("GetSpecialContent from JSONObject: " + json);
        boolean infoAttached = false;
        JSONObject content = JsonUtil.getObject(json, "content");
        if(content != null) {
            // Existing rows are cleared only when content is present. With no content the old rows
            // stay in place, but the wrapper is hidden below because infoAttached is still false.
            wrapper.removeAllViews();
            String country = JsonUtil.getString(content, "country");
            Integer location = JsonUtil.getInteger(content, "location_id");
            Integer scenery = JsonUtil.getInteger(content, "scenery_id");
            Integer confidence = JsonUtil.getInteger(content, "confidence_id");
            // A null or empty country adds no row. Otherwise the code is matched
            // case-insensitively against every available locale, so "de" matches a locale whose
            // country is "DE".
            if(country != null && !country.equals("")) {
                infoAttached = true;
                // Each field inflates a fresh TextView from special_field_txt, and one whose field
                // finds no match is never added to the wrapper.
                TextView titleText = (TextView) View.inflate(wrapper.getContext(), R.layout.special_field_txt, null);
                Locale targetLocale = null;
                // Prefers a matching locale with a display name, else keeps the last matching one
                for(Locale l : Locale.getAvailableLocales()) {
                    if(l.getCountry().toLowerCase().equals(country.toLowerCase())) {
                        targetLocale = l;
                        if(l.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale()) != null && !l.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale()).equals("")) {
                            break;
                        }
                    }
                }
                if(targetLocale != null) {
                    if(targetLocale.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale()) != null && !targetLocale.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale()).equals("")) {
                        titleText.setText(wrapper.getResources().getString(R.string.nmsightings_create_country)+": "+targetLocale.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale()));
                    } else {
                        // Falls back to the locale's own country code when the app's language
                        // setting gives no display name for it.
                        titleText.setText(wrapper.getResources().getString(R.string.nmsightings_create_country)+": "+targetLocale.getCountry());
                    }
                    wrapper.addView(titleText);
                }
            }

            // Each id is resolved against its option list from the option store. The row is added
            // and infoAttached is set only when an option with that id exists, so an unknown id or
            // a null or empty list shows nothing. The same pattern repeats for scenery and
            // confidence.
            if(location!=null) {
                TextView titleText = (TextView) View.inflate(wrapper.getContext(), R.layout.special_field_txt, null);
                ArrayList<FormOption> locationOptions = SightingsContext.getInstance().getOptionStore().getOptions("mushrooms_location");
                if(locationOptions != null && locationOptions.size() > 0) {
                    for(FormOption fo : locationOptions) {
                        if(fo.getId().equals(location)) {
                            // The label is the option store's title for the field, followed by the
                            // matched option's title.
                            titleText.setText(SightingsContext.getInstance().getOptionStore().getOptionTitle("mushrooms_location")+": "+fo.GetTitle());
                            wrapper.addView(titleText);
                            infoAttached = true;
                            break;
                        }
                    }
                }
            }
            if(scenery!=null) {
                TextView titleText = (TextView) View.inflate(wrapper.getContext(), R.layout.special_field_txt, null);
                ArrayList<FormOption> sceneryOptions = SightingsContext.getInstance().getOptionStore().getOptions("mushrooms_scenery");
                if(sceneryOptions != null && sceneryOptions.size() > 0) {
                    for(FormOption fo : sceneryOptions) {
                        if(fo.getId().equals(scenery)) {
                            titleText.setText(SightingsContext.getInstance().getOptionStore().getOptionTitle("mushrooms_scenery")+": "+fo.GetTitle());
                            infoAttached = true;
                            wrapper.addView(titleText);
                            break;
                        }
                    }
                }
            }
            if(confidence!=null) {
                TextView titleText = (TextView)View.inflate(wrapper.getContext(), R.layout.special_field_txt, null);
                ArrayList<FormOption> confidenceOptions = SightingsContext.getInstance().getOptionStore().getOptions("confidence");
                if(confidenceOptions != null && confidenceOptions.size() > 0) {
                    for(FormOption fo : confidenceOptions) {
                        if(fo.getId().equals(confidence)) {
                            titleText.setText(SightingsContext.getInstance().getOptionStore().getOptionTitle("confidence")+": "+fo.GetTitle());
                            infoAttached = true;
                            wrapper.addView(titleText);
                            break;
                        }
                    }
                }
            }
        }
        if(!infoAttached) {
            wrapper.setVisibility(View.GONE);
        } else {
            wrapper.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Always returns a non-null list, which is empty when jsonData or its "content" object is
     * missing. Values are stored as strings under the JSON id keys in the order location, scenery,
     * confidence, country; for example, location_id 7 becomes the pair ("location_id", "7").
     * Unlike fillFromJson, an empty country string is still kept as a pair.
     */
    @Override
    public ArrayList toKeyValuePairs(JSONObject jsonData) {
        ArrayList<KeyValuePair> specialFields = new ArrayList<KeyValuePair>();
        if(jsonData == null) {
            _logger.error("Cannot GetKeyValuePairs_FromJson! JSON Object is NULL");
        }  else {
            JSONObject content = JsonUtil.getObject(jsonData, "content");
            if(content != null) {
                Integer location = JsonUtil.getInteger(content, "location_id");
                Integer scenery = JsonUtil.getInteger(content, "scenery_id");
                Integer confidence = JsonUtil.getInteger(content, "confidence_id");
                String country = JsonUtil.getString(content, "country");
                if(location != null) {
                    specialFields.add(new KeyValuePair("location_id", ""+location));
                }
                if(scenery != null) {
                    specialFields.add(new KeyValuePair("scenery_id", ""+scenery));
                }
                if(confidence != null) {
                    specialFields.add(new KeyValuePair("confidence_id", ""+confidence));
                }
                if(country != null) {
                    specialFields.add(new KeyValuePair("country", ""+country));
                }
            }
        }
        return specialFields;
    }

    /**
     * Accepts pairs under either key spelling, so output of toKeyValuePairs and form fields can
     * both be shown; keys outside the known set are labelled with the raw key. The caller's list
     * is sorted in place, and every element must be a KeyValuePair. Unlike fillFromJson, views
     * already in the wrapper are not removed first.
     */
    @Override
    public void fillFromList(LinearLayout wrapper, ArrayList specialFields) {
        if(wrapper == null) {
            _logger.error("Cannot fill with special content! Wrapper is NULL");
            return;
        }
        if(specialFields == null) {
            _logger.error("Cannot fill with special content! specialFields Object is NULL");
            return;
        }
        _logger.debug("GetSpecialContent from Array: "+specialFields.size());
        // Lower numbers sort first, so rows appear as scenery, location, width/height, confidence,
        // country, then any unranked keys. Both spellings of a field share a rank and therefore
        // sort next to each other.
        HashMap<String, Integer> priorities = new HashMap<String, Integer>();
        priorities.put("mushrooms_scenery", 4);
        priorities.put("scenery_id", 4);
        priorities.put("location_id", 5);
        priorities.put("mushrooms_location", 5);
        priorities.put("width", 6);
        priorities.put("height", 6);
        priorities.put("confidence", 10);
        priorities.put("confidence_id", 10);
        priorities.put("country", 11);

        // Collections.sort is stable, so pairs of equal rank and all unranked pairs keep their
        // incoming relative order.
        Collections.sort(specialFields, new FieldComparator(this, priorities));

        boolean infoAttached = false;
        for(KeyValuePair sf : (ArrayList<KeyValuePair>) specialFields) {
            TextView titleText = (TextView) View.inflate(wrapper.getContext(), R.layout.special_field_txt, null);
            String title = sf.getKey();
            String key = "";
            String content = sf.getValue();
            Integer contentInt = null;
            // A value that is not a whole number, including null, leaves contentInt null and skips
            // the option lookup below; "12" becomes 12, while a country code stays text.
            try {
                contentInt = Integer.parseInt(content);
            } catch(Exception ex) {
            }

            _logger.verbose("KeyTitle: " + title);
            // The code is replaced by the matching locale's display name in the app language, or
            // in the default locale if that name is blank. The loop stops at the first match with
            // a non-blank name, and if no locale matches, the raw code is shown.
            if(title.equals("country")) {
                title = wrapper.getResources().getString(R.string.nmsightings_create_country);
                for(Locale l : Locale.getAvailableLocales()) {
                    if(content == null) {
                        content = "";
                    }
                    if(l.getCountry().toLowerCase().equals(content.toLowerCase())) {
                        content = l.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale());
                        if(content == null || content.replace(" ", "").equals("")) {
                            content = l.getDisplayCountry();
                        }
                        if(content != null && !content.replace(" ", "").equals("")) {
                            break;
                        }
                    }
                }

            } else if(title.equals("mushrooms_location") || title.equals("location_id")) {
                // For id keys the option-store key is kept in key: the lookup below first uses the
                // original key and then retries with this one when no option matched.
                if(title.equals("location_id")) {
                    key = "mushrooms_location";
                }
                title = SightingsContext.getInstance().getOptionStore().getOptionTitle("mushrooms_location");
            } else if(title.equals("mushrooms_scenery") || title.equals("scenery_id")) {
                if(title.equals("scenery_id")) {
                    key = "mushrooms_scenery";
                }
                title = SightingsContext.getInstance().getOptionStore().getOptionTitle("mushrooms_scenery");
            } else if(title.equals("confidence") || title.equals("confidence_id")) {
                if(title.equals("confidence_id")) {
                    key = "confidence";
                }
                title = SightingsContext.getInstance().getOptionStore().getOptionTitle("confidence");
            }

            // An integer value is treated as an option id and replaced by that option's title. If
            // neither the original-key list nor the mapped-key list contains it, the number itself
            // is shown; for example, scenery_id "9" with no option 9 renders as "<scenery title>:
            // 9".
            if(contentInt != null) {
                boolean correctEntry = false;
                ArrayList<FormOption> options = SightingsContext.getInstance().getOptionStore().getOptions(sf.getKey());
                for(FormOption fo : options) {
                    if(fo.getId().equals(contentInt)) {
                        correctEntry = true;
                        content = fo.GetTitle();
                        break;
                    }
                }
                if(!correctEntry) {
                    if(key != null && !key.equals("")) {
                        ArrayList<FormOption> options2 = SightingsContext.getInstance().getOptionStore().getOptions(key);
                        for(FormOption fo : options2) {
                            if(fo.getId().equals(contentInt)) {
                                content = fo.GetTitle();
                                break;
                            }
                        }
                    }
                }
            }

            // Values that are null or contain only spaces produce no row and do not count as
            // attached information.
            if(content == null || content.replace(" ", "").equals("")) {
                continue;
            }
            titleText.setText(title+": "+content);
            wrapper.addView(titleText);
            infoAttached = true;
        }

        if(!infoAttached) {
            wrapper.setVisibility(View.GONE);
        } else {
            wrapper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renames option-store keys to the id keys used in submission content, so
     * ("mushrooms_location", "3") becomes location_id -> "3"; every other key passes through with
     * its string value. A null or empty list yields an empty map. When two pairs land under the
     * same parameter, the later one overwrites the earlier.
     */
    @Override
    public HashMap toContentParams(ArrayList specialFields) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        if(specialFields == null) {
            _logger.error("Fields are NULL, cannot create ContentParams!");
        } else {
            if(specialFields.size() <= 0) {
                _logger.debug("Fields are empty, cannot create ContentParams!");
            } else {
                for(KeyValuePair kvPair : (ArrayList<KeyValuePair>) specialFields) {
                    if(kvPair.getKey().equals("mushrooms_location")) {
                        params.put("location_id", kvPair.getValue());
                    } else if(kvPair.getKey().equals("mushrooms_scenery")) {
                        params.put("scenery_id", kvPair.getValue());
                    } else if(kvPair.getKey().equals("confidence")) {
                        params.put("confidence_id", kvPair.getValue());
                    } else if(kvPair.getKey().equals("count")) {
                        try {
                            params.put(kvPair.getKey(), Integer.parseInt(kvPair.getValue()));
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        params.put(kvPair.getKey(), kvPair.getValue());
                    }
                }
            }
        }
        return params;
    }

    /**
     * Reverses the renaming of toContentParams: id keys such as location_id become option-store
     * keys such as mushrooms_location. Values stay strings, and count is not converted. Null or
     * empty input returns an empty map.
     */
    @Override
    public HashMap toFormParams(ArrayList specialFields) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        if(specialFields == null) {
            _logger.error("Fields are NULL, cannot create ContentParams!");
        } else {
            if(specialFields.size() <= 0) {
                _logger.debug("Fields are empty, cannot create ContentParams!");
            } else {
                for(KeyValuePair kvPair : (ArrayList<KeyValuePair>) specialFields) {
                    if (kvPair.getKey().equals("location_id")) {
                        params.put("mushrooms_location", kvPair.getValue());
                    } else if (kvPair.getKey().equals("scenery_id")) {
                        params.put("mushrooms_scenery", kvPair.getValue());
                    } else if(kvPair.getKey().equals("confidence_id")) {
                        params.put("confidence", kvPair.getValue());
                    } else {
                        params.put(kvPair.getKey(), kvPair.getValue());
                    }
                }
            }
        }
        return params;
    }


    /**
     * Builds editable rows for country, scenery and location, in that order, into wrapperEnd1, and
     * a confidence row into wrapperId10. Country is always created; scenery and location only when
     * the store has options for them. Confidence is created only for AppModule.SIGHTINGS with
     * confidence options, and added only when wrapperId10 is non-null; wrapperEnd2 supplies its
     * context and resources. submission must be non-null, since its fields are read without a
     * check.
     */
    @Override
    public void createEditableFields(LinearLayout wrapperEnd1, LinearLayout wrapperEnd2, LinearLayout wrapperId10, Submission submission, boolean editMode, AppModule appModule) {
        if(wrapperEnd1 == null || wrapperEnd2 == null) {
            _logger.error("Cannot CreateEditableSpecialFields with NULL ContentWrapper! "+wrapperEnd1+" - "+ wrapperEnd2);
            return;
        }

        // Create Country Item
        View countryItem = View.inflate(wrapperEnd1.getContext(), R.layout.nmsightings_create_specialfield_txt_item, null);
        TextView itemTitle = (TextView)countryItem.findViewById(R.id.nmsightings_create_specialfield_label);
        itemTitle.setText(wrapperEnd1.getResources().getString(R.string.nmsightings_create_country));
        ImageView countryIcon = (ImageView) countryItem.findViewById(R.id.nmsightings_create_specialfield_icon);
        countryIcon.setImageDrawable(wrapperEnd1.getResources().getDrawable(R.drawable.comm_country));
        TextView itemValue = (TextView)countryItem.findViewById(R.id.nmsightings_create_specialfield_value);
        View itemLayout = countryItem.findViewById(R.id.nmsightings_create_specialfield_layout);
        // A String country is shown by its display name in the app language, else in the default
        // locale. An unmatched code is shown as stored, and a missing or non-String value leaves
        // the value empty.
        Object objCountry = submission.getField("country");
        if(objCountry != null && objCountry instanceof String) {
            String country = (String)objCountry;
            boolean correctEntry = false;
            for(Locale l : Locale.getAvailableLocales()) {
                if(l.getCountry().toLowerCase().equals(country.toLowerCase())) {
                    String displayCountry = l.getDisplayCountry(SupportContext.getInstance().getSettings().getLanguageSettings().getLocale());
                    if(displayCountry == null || displayCountry.replace(" ", "").equals("")) {
                        displayCountry = l.getDisplayCountry();
                    }
                    if(displayCountry != null && !displayCountry.replace(" ", "").equals("")) {
                        correctEntry = true;
                        itemValue.setText(displayCountry);
                        break;
                    }
                }
            }
            if(!correctEntry) {
                itemValue.setText(country);
            }
        }
        // In edit mode the row's click goes to CountryClickListener, which receives the submission
        // and the value view; read-only rows instead show a not-filled hint on an empty value.
        if(editMode) {
            itemLayout.setOnClickListener(new CountryClickListener(this, wrapperEnd1, submission, itemValue));
        } else {
            itemValue.setHint(wrapperEnd1.getResources().getString(R.string.nmia_submissiondetail_notfilled));
        }
        wrapperEnd1.addView(itemLayout);


        ArrayList<FormOption> sceneryOptions = SightingsContext.getInstance().getOptionStore().getOptions("mushrooms_scenery");
        if(sceneryOptions.size()>0) {
            _logger.info("GotSceneryOptions: ");
            View sceneryItem = View.inflate(wrapperEnd1.getContext(), R.layout.nmsightings_create_specialfield_txt_item, null);
            TextView sceneryTitle = (TextView)sceneryItem.findViewById(R.id.nmsightings_create_specialfield_label);
            sceneryTitle.setText(SightingsContext.getInstance().getOptionStore().getOptionTitle("mushrooms_scenery"));
            ImageView sceneryIcon = (ImageView) sceneryItem.findViewById(R.id.nmsightings_create_specialfield_icon);
            sceneryIcon.setImageDrawable(wrapperEnd1.getResources().getDrawable(R.drawable.comm_scenery));
            TextView sceneryValue = (TextView)sceneryItem.findViewById(R.id.nmsightings_create_specialfield_value);
            View layout = sceneryItem.findViewById(R.id.nmsightings_create_specialfield_layout);

            ArrayList<FormOption> options = SightingsContext.getInstance().getOptionStore().getOptions("mushrooms_scenery");

            Object objSelected = submission.getField("mushrooms_scenery");
            _logger.info("Search Scenery Entries for "+objSelected+" in "+options.size());
            // Only an Integer selection is matched against the option ids. A missing, non-Integer
            // or unknown id leaves the value blank, so in read-only mode the hint shows instead.
            if(objSelected != null && objSelected instanceof Integer) {
                Integer selected = (Integer)objSelected;
                if(selected != null) {
                    for (FormOption fo : options) {
                        _logger.trace("Compare "+fo);
                        if(fo.getId().equals(selected)) {
                            sceneryValue.setText(fo.GetTitle());
                            break;
                        }
                    }
                } else {
                    _logger.info("selectedSceneryInt == NULL");
                }
            } else {
                _logger.info("Is NULL or not an integer "+objSelected);
            }

            if(editMode) {
                layout.setOnClickListener(new SceneryClickListener(this, wrapperEnd1, options, submission, sceneryValue));
            } else {
                sceneryValue.setHint(wrapperEnd1.getResources().getString(R.string.nmia_submissiondetail_notfilled));
            }

            wrapperEnd1.addView(layout);
        } else {
            _logger.debug("Has no scenery options!");
        }
        // The confidence list comes from getConfidenceOptions rather than getOptions, and its
        // selection is read from the submission's confidence field.
        if(appModule == AppModule.SIGHTINGS && SightingsContext.getInstance().getOptionStore().getConfidenceOptions().size()>0) {
            View confidenceItem = View.inflate(wrapperEnd2.getContext(), R.layout.nmsightings_create_specialfield_txt_item, null);
            ViewHelper.setBackground(confidenceItem, wrapperEnd2.getResources().getDrawable(R.drawable.box_selector_nottop));
            TextView confidenceTitle = (TextView)confidenceItem.findViewById(R.id.nmsightings_create_specialfield_label);
            confidenceTitle.setText(SightingsContext.getInstance().getOptionStore().getOptionTitle("confidence"));
            TextView confidenceValue = (TextView)confidenceItem.findViewById(R.id.nmsightings_create_specialfield_value);
            View layout = confidenceItem.findViewById(R.id.nmsightings_create_specialfield_layout);

            ArrayList<FormOption> options = SightingsContext.getInstance().getOptionStore().getConfidenceOptions();

            Object objSelected = submission.getField("confidence");
            if(objSelected != null && objSelected instanceof Integer) {
                Integer selected = (Integer)objSelected;
                if(selected != null) {
                    for (FormOption fo : options) {
                        if(fo.getId().equals(selected)) {
                            confidenceValue.setText(fo.GetTitle());
                            break;
                        }
                    }
                }
            }

            if(editMode) {
                layout.setOnClickListener(new ConfidenceClickListener(this, wrapperEnd2, options, submission, confidenceValue));
            } else {
                confidenceValue.setHint(wrapperEnd2.getResources().getString(R.string.nmia_submissiondetail_notfilled));
            }
            // Without wrapperId10 the confidence row is built and wired up but never shown.
            if(wrapperId10 != null) {
                wrapperId10.addView(layout);
            }
        }
        ArrayList<FormOption> locationOptions = SightingsContext.getInstance().getOptionStore().getOptions("mushrooms_location");
        // Location reads its selection from the submission's mushrooms_location field and follows
        // the same matching and edit-mode rules as scenery.
        if(locationOptions.size()>0) {
            _logger.debug("MushroomsLocation has Entries");
            View locationItem = View.inflate(wrapperEnd1.getContext(), R.layout.nmsightings_create_specialfield_txt_item, null);
            TextView locationTitle = (TextView)locationItem.findViewById(R.id.nmsightings_create_specialfield_label);
            locationTitle.setText(SightingsContext.getInstance().getOptionStore().getOptionTitle("mushrooms_location"));
            ImageView locationIcon = (ImageView) locationItem.findViewById(R.id.nmsightings_create_specialfield_icon);
            locationIcon.setImageDrawable(wrapperEnd1.getResources().getDrawable(R.drawable.menu_ico_nmlogin));
            TextView locationValue = (TextView)locationItem.findViewById(R.id.nmsightings_create_specialfield_value);
            View layout = locationItem.findViewById(R.id.nmsightings_create_specialfield_layout);

            ArrayList<FormOption> options = SightingsContext.getInstance().getOptionStore().getOptions("mushrooms_location");

            Object objSelected = submission.getField("mushrooms_location");
            if(objSelected != null && objSelected instanceof Integer) {
                Integer selected = (Integer)objSelected;
                if(selected != null) {
                    for (FormOption fo : options) {
                        if(fo.getId().equals(selected)) {
                            locationValue.setText(fo.GetTitle());
                            break;
                        }
                    }
                }
            }

            if(editMode) {
                layout.setOnClickListener(new LocationClickListener(this, wrapperEnd1, options, submission, locationValue));
            } else {
                locationValue.setHint(wrapperEnd1.getResources().getString(R.string.nmia_submissiondetail_notfilled));
            }
            wrapperEnd1.addView(layout);
        } else {
            _logger.error("MushroomsLocation has NO ENTRIES");
        }
    }



    /**
     * Returns a map from option-store key to an ArrayList of FormOption. When the "options" object
     * exists, all three keys confidence, mushrooms_location and mushrooms_scenery are present,
     * with empty lists for missing or empty arrays. A null jsonData, which is also reported as an
     * analytics event, or a missing "options" object yields an empty map.
     */
    @Override
    public HashMap parseOptionFields(JSONObject jsonData) {
        HashMap result = new HashMap();
        if(jsonData==null) {
            _logger.error("Cannot get OptionFields from NULL JSON Object!");
            AnalyticsHelper.trackEvent("json_error", "CreateFromJSON JSONObject is NULL", "GetSpecialOptionFields");
        } else {
            JSONObject options = JsonUtil.getObject(jsonData, "options");
            if(options==null) {
                _logger.error("Cannot get OptionFields from NULL JSON Options Object!");
            } else {

                ArrayList<FormOption> arrConfidence = new ArrayList<FormOption>();
                JSONArray arlConfidence = JsonUtil.getArray(options, "confidence");
                if (arlConfidence != null && arlConfidence.length() > 0) {
                    for (int i = 0; i < arlConfidence.length(); i++) {
                        // An entry that raises JSONException is skipped on its own, so the rest of
                        // the array is still read; the two loops below behave the same way.
                        try {
                            arrConfidence.add(FormOption.fromJson(arlConfidence.getJSONObject(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                result.put("confidence", arrConfidence);


                ArrayList<FormOption> arrMushroomsLocation = new ArrayList<FormOption>();
                JSONArray arlMushroomsLocation = JsonUtil.getArray(options, "mushrooms_location");
                if (arlMushroomsLocation != null && arlMushroomsLocation.length() > 0) {
                    for (int i = 0; i < arlMushroomsLocation.length(); i++) {
                        try {
                            arrMushroomsLocation.add(FormOption.fromJson(arlMushroomsLocation.getJSONObject(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                result.put("mushrooms_location", arrMushroomsLocation);


                ArrayList<FormOption> arrMushroomsScenery = new ArrayList<FormOption>();
                JSONArray arlMushroomsScenery = JsonUtil.getArray(options, "mushrooms_scenery");
                if (arlMushroomsScenery != null && arlMushroomsScenery.length() > 0) {
                    for (int i = 0; i < arlMushroomsScenery.length(); i++) {
                        try {
                            arrMushroomsScenery.add(FormOption.fromJson(arlMushroomsScenery.getJSONObject(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                result.put("mushrooms_scenery", arrMushroomsScenery);

            }
        }
        return result;
    }
}
