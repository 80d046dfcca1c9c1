// Stand-in for the support library's error callback.
package org.zenlarix.nm_support.callbacks;

public interface ErrorHandler {
    void logError(Exception e, String message);
}
