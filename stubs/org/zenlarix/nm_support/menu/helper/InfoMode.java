// Stand-in for the support menu's info modes.
package org.zenlarix.nm_support.menu.helper;

public interface InfoMode {
    InfoMode getDefaultMode();

    InfoMode getHelpMode();

    InfoMode fromId(int id);

    int getId();

    String GetName();

    InfoMode fromName(String name);
}
