// Stand-in holder for the intro library: takes the provider the app hands over.
package org.zenlarix.nm_intro;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class IntroManager {
    private static final IntroManager instance = new IntroManager();
    private IntroProvider provider;

    public static IntroManager getInstance() {
        return instance;
    }

    public IntroProvider getProvider() {
        return provider;
    }

    public void setProvider(IntroProvider provider) {
        this.provider = provider;
    }
}
