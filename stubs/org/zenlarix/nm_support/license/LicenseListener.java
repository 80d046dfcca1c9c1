// Stand-in for the support library's licence check answer.
package org.zenlarix.nm_support.license;

public interface LicenseListener {
    void onAllowed(int controllerId);

    void onNotAllowed(int controllerId);

    void onError(int errorCode);
}
