// Stand-in for the sightings library's form option: an id and a title, read from the server JSON.
package org.zenlarix.nm_sightings.communication.model;

import org.json.JSONObject;
import org.zenlarix.nm_support.util.JsonUtil;

public class FormOption {
    private final Integer id;
    private final String title;

    public FormOption(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public static FormOption fromJson(JSONObject json) {
        return new FormOption(JsonUtil.getInteger(json, "id"), JsonUtil.getString(json, "title"));
    }

    public Integer getId() {
        return id;
    }

    public String GetTitle() {
        return title;
    }

    @Override
    public String toString() {
        return id + ": " + title;
    }
}
