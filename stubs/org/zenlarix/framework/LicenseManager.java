// Stand-in for the licence server. It ALWAYS refuses: every check answers onNotAllowed and no
// package is ever licensed. Nothing can make it allow anything.
package org.zenlarix.framework;

import java.util.ArrayList;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.nm_support.license.LicenseListener;
import org.zenlarix.nm_support.license.LicensePackage;
import org.zenlarix.nm_support.license.ModuleInfo;

public class LicenseManager {
    private static Logger _logger = LoggerFactory.getLogger(LicenseManager.class);
    private final ArrayList<ModuleInfo> modules = new ArrayList<ModuleInfo>();

    public void registerModule(ModuleInfo module) {
        modules.add(module);
    }

    public ArrayList<ModuleInfo> getModules() {
        return modules;
    }

    public ArrayList<LicensePackage> getPackages() {
        return new ArrayList<LicensePackage>();
    }

    public void checkLicense(LicenseListener listener) {
        _logger.warn("Licence refused for " + modules.size() + " registered modules");
        listener.onNotAllowed(0);
    }
}
