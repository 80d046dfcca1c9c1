// Stand-in for the intro library's Text entry.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class TextEntry extends IntroEntry {
    public TextEntry(int id, String text, IntroProvider provider) {
        super(id, text, provider);
    }
}
