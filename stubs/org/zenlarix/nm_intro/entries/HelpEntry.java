// Stand-in for the intro library's help page entry.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class HelpEntry extends IntroEntry {
    private final String subTitle;

    public HelpEntry(int id, String title, String subTitle, int imageSource, IntroProvider provider) {
        super(id, title, provider);
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
