// Stand-in for the filter library's query description.
package org.zenlarix.nm_filter.helper;

public interface FilterQueryHelper {
    Integer mapId(Integer cursorIndexOfRowId);

    String[] getFilterColumns();
}
