// Stand-in for the intro library's Image entry: a title (its image source is not loaded here).
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class ImageEntry extends IntroEntry {
    public ImageEntry(int id, String title, int imageSource, IntroProvider provider) {
        super(id, title, provider);
    }
}
