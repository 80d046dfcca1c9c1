// Stand-in for the intro library's Image entry: a title and the source of its image.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class ImageEntry extends IntroEntry {
    private final int imageSource;

    public ImageEntry(int id, String title, int imageSource, IntroProvider provider) {
        super(id, title, provider);
        this.imageSource = imageSource;
    }
}
