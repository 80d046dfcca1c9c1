// Stand-in for the intro library's Zeichnung entry: a title and the source of its image.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class ZeichnungEntry extends IntroEntry {
    private final int imageSource;

    public ZeichnungEntry(int id, String title, int imageSource, IntroProvider provider) {
        super(id, title, provider);
        this.imageSource = imageSource;
    }
}
