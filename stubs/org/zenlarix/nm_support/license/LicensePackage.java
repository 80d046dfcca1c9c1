// Stand-in for the support library's licensed content package.
package org.zenlarix.nm_support.license;

public interface LicensePackage {
    String getId();
}
