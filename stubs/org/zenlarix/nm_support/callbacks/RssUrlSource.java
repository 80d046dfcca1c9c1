// Stand-in for the support library's news feed source.
package org.zenlarix.nm_support.callbacks;

public interface RssUrlSource {
    String getRssUrl();
}
