/*
 * Orders KeyValuePair items by a rank looked up from each key in a priority map passed in at
 * construction. compare casts both arguments to KeyValuePair and hands them to compareFields, so
 * sorting a list that holds any other type throws ClassCastException.
 */
package org.zenlarix.nm_sightings.specialfield;

import java.util.Comparator;
import java.util.HashMap;

import org.zenlarix.nm_support.helper_classes.KeyValuePair;

class FieldComparator implements Comparator {
    final SpecialFieldHandler owner;
    final HashMap priorities;

    FieldComparator(SpecialFieldHandler specialFieldHandler, HashMap priorities) {
        owner = specialFieldHandler;
        this.priorities = priorities;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareFields((KeyValuePair)o1, (KeyValuePair)o2);
    }

    // Orders by priority; pairs whose key has no priority come after all ranked pairs and count as
    // equal among themselves
    public int compareFields(KeyValuePair kvPair1, KeyValuePair kvPair2) {
        if(priorities.containsKey(kvPair1.getKey()) && priorities.containsKey(kvPair2.getKey())) {
            return ((Integer)priorities.get(kvPair1.getKey())).compareTo((Integer)priorities.get(kvPair2.getKey()));
        }
        // Boolean.compare puts false before true, so a ranked pair against an unranked one gives
        // -1 and two unranked pairs give 0.
        return Boolean.compare(!priorities.containsKey(kvPair1.getKey()), !priorities.containsKey(kvPair2.getKey()));
    }
}
