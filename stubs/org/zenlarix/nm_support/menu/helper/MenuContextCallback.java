// Stand-in for the support library's MenuContextCallback: a marker interface with no members.
package org.zenlarix.nm_support.menu.helper;

public interface MenuContextCallback {
}
