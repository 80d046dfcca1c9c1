// Stand-in for the sightings library's submission: its fields by key.
package org.zenlarix.nm_sightings.data;

import java.util.HashMap;

public class Submission {
    private final HashMap<String, Object> fields = new HashMap<String, Object>();

    public Object getField(String key) {
        return fields.get(key);
    }

    public void setField(String key, Object value) {
        fields.put(key, value);
    }
}
