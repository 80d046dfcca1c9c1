// Stand-in for the support library's check of content package ids.
package org.zenlarix.nm_support.license;

public interface IdChecker {
    boolean containsAllowedId(String idString);

    boolean isNotNumeric(String numberString);

    boolean isNull(String numberString);
}
