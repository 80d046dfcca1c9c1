// Stand-in for the intro library's root entry.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class IntroRootEntry extends IntroEntry {
    public IntroRootEntry(int id, IntroProvider provider) {
        super(id, null, provider);
    }
}
