// Stand-in for the support library's app mode: the licence stand-in never allows, so the mode
// stays free and only the ids the app's IdChecker allows are available.
package org.zenlarix.nm_support.app;

import org.zenlarix.nm_support.license.IdChecker;

public class AppMode {
    private IdChecker idChecker;

    public void setIdChecker(IdChecker idChecker) {
        this.idChecker = idChecker;
    }

    public boolean isPackageAvailable(String packages) {
        return idChecker != null && !idChecker.isNull(packages) && !idChecker.isNotNumeric(packages)
            && idChecker.containsAllowedId(packages);
    }

    @Override
    public String toString() {
        return "FREE";
    }
}
