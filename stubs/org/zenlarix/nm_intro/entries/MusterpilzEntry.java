// Stand-in for the intro library's musterpilz entry; opened from a drawing, it has that drawing's
// detail as parent.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class MusterpilzEntry extends IntroEntry {
    private final String latinName;
    private IntroEntry parentEntry;

    public MusterpilzEntry(int id, int musterpilzId, String title, String latinName, int imageSource,
        IntroProvider provider) {
        super(id, title, provider);
        this.latinName = latinName;
    }

    public String getLatinName() {
        return latinName;
    }

    public boolean hasParentEntry() {
        return parentEntry != null;
    }

    public IntroEntry getParentEntry() {
        return parentEntry;
    }

    void setParentEntry(IntroEntry parentEntry) {
        this.parentEntry = parentEntry;
    }
}
