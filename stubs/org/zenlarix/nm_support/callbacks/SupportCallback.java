// Stand-in for the support library's SupportCallback: a marker interface with no members.
package org.zenlarix.nm_support.callbacks;

public interface SupportCallback {
}
