// Stand-in for the intro library's Headline entry.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class HeadlineEntry extends IntroEntry {
    public HeadlineEntry(int id, String text, IntroProvider provider) {
        super(id, text, provider);
    }
}
