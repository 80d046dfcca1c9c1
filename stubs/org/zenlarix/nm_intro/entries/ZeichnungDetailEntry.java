// Stand-in for the intro library's drawing detail: the musterpilze its drawing shows, by number.
package org.zenlarix.nm_intro.entries;

import java.util.ArrayList;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class ZeichnungDetailEntry extends IntroEntry {
    public ZeichnungDetailEntry(int id, ZeichnungEntry drawing, String musterpilze, IntroProvider provider) {
        super(id, musterpilze, provider);
    }

    public ArrayList<MusterpilzEntry> getMusterpilze() {
        ArrayList<MusterpilzEntry> result = new ArrayList<MusterpilzEntry>();
        for (String number : getContent() == null ? new String[0] : getContent().split(",")) {
            MusterpilzEntry musterpilz = provider.findMusterpilz(Integer.parseInt(number.trim()));
            if (musterpilz != null) {
                musterpilz.setParentEntry(this);
                result.add(musterpilz);
            }
        }
        return result;
    }
}
