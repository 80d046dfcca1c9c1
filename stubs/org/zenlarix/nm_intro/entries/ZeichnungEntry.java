// Stand-in for the intro library's Zeichnung entry: a title (its image source is not loaded here).
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class ZeichnungEntry extends IntroEntry {
    public ZeichnungEntry(int id, String title, int imageSource, IntroProvider provider) {
        super(id, title, provider);
    }
}
