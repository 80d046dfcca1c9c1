// Stand-in for the sightings library's option store: the form options the server's options JSON
// gives, parsed by the registered special field contract, and the field titles of its "titles".
package org.zenlarix.nm_sightings;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.zenlarix.nm_sightings.communication.model.FormOption;
import org.zenlarix.nm_support.util.JsonUtil;

public class OptionStore {
    private HashMap options = new HashMap();
    private JSONObject titles = new JSONObject();

    public void fill(JSONObject json) {
        options = SightingsContext.getInstance().getSpecialFieldContract().parseOptionFields(json);
        JSONObject jsonTitles = json == null ? null : JsonUtil.getObject(json, "titles");
        titles = jsonTitles == null ? new JSONObject() : jsonTitles;
    }

    public ArrayList<FormOption> getOptions(String key) {
        ArrayList<FormOption> result = (ArrayList<FormOption>) options.get(key);
        return result == null ? new ArrayList<FormOption>() : result;
    }

    public ArrayList<FormOption> getConfidenceOptions() {
        return getOptions("confidence");
    }

    public String getOptionTitle(String key) {
        String title = JsonUtil.getString(titles, key);
        return title == null ? key : title;
    }
}
