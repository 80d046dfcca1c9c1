// Stand-in for the support library's app modules.
package org.zenlarix.nm_support.app;

public enum AppModule {
    SIGHTINGS
}
