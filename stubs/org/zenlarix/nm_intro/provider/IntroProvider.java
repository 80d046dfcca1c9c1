// Stand-in for the intro library's content source.
package org.zenlarix.nm_intro.provider;

import java.util.ArrayList;
import java.util.Locale;

import org.zenlarix.nm_intro.entries.IntroEntry;
import org.zenlarix.nm_intro.entries.MusterpilzEntry;

public interface IntroProvider {
    IntroEntry getIntroRoot();

    void setLanguage(Locale chosenLanguage);

    ArrayList getChildren(IntroEntry entry);

    IntroEntry getParent(IntroEntry childToEvaluate);

    MusterpilzEntry findMusterpilz(int musterpilzNr);
}
