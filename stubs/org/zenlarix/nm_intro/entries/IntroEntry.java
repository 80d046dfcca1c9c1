// Stand-in for the intro library's entry: an id and its text; its children come from its provider.
package org.zenlarix.nm_intro.entries;

import java.util.ArrayList;

import org.zenlarix.nm_intro.provider.IntroProvider;

public abstract class IntroEntry {
    private final int id;
    private final String content;
    protected final IntroProvider provider;

    protected IntroEntry(int id, String content, IntroProvider provider) {
        this.id = id;
        this.content = content;
        this.provider = provider;
    }

    public int GetId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public ArrayList getChildren() {
        return provider.getChildren(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + id + ": " + content;
    }
}
