// Stand-in for the sightings library's contract for an app's special fields.
package org.zenlarix.nm_sightings.contract;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.zenlarix.nm_sightings.data.Submission;
import org.zenlarix.nm_support.app.AppModule;

public interface SpecialFieldContract {
    boolean fillFromJson(LinearLayout wrapper, JSONObject json);

    ArrayList toKeyValuePairs(JSONObject jsonData);

    void fillFromList(LinearLayout wrapper, ArrayList specialFields);

    HashMap toContentParams(ArrayList specialFields);

    HashMap toFormParams(ArrayList specialFields);

    void createEditableFields(LinearLayout wrapperEnd1, LinearLayout wrapperEnd2, LinearLayout wrapperId10,
        Submission submission, boolean editMode, AppModule appModule);

    HashMap parseOptionFields(JSONObject jsonData);
}
