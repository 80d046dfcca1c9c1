// Stand-in for the settings library's image sources of the intro and help pages.
package org.zenlarix.nm_settings.enums;

public enum BinaryObjectTableSource {
    Help_Icon(1),
    Help_VideoImage_Still(2),
    Intro_ContentImage(3),
    Intro_Glossary(4),
    Intro_Musterpilze(5),
    Intro_ZeichungenImage(6);

    private final int value;

    BinaryObjectTableSource(int value) {
        this.value = value;
    }

    public int GetInt() {
        return value;
    }
}
