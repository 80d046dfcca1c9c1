// Stand-in for the intro library's page: its nav mode decides what its children are.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;
import org.zenlarix.nm_support.menu.helper.NavigationEntry;

public class IntroPageEntry extends IntroEntry {
    private final String navMode;
    private final NavigationEntry navigationEntry;

    public IntroPageEntry(int id, String name, int parentId, String navMode, NavigationEntry navigationEntry,
        IntroProvider provider) {
        super(id, name, provider);
        this.navMode = navMode;
        this.navigationEntry = navigationEntry;
    }

    public String getNavMode() {
        return navMode;
    }

    public NavigationEntry getNavigationEntry() {
        return navigationEntry;
    }
}
