// Stand-in for the support library's HttpCallback: a marker interface with no members.
package org.zenlarix.nm_support.https;

public interface HttpCallback {
}
