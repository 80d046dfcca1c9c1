// Stand-in for the detail library's titled group of characteristics.
package org.zenlarix.detail.model;

import java.util.ArrayList;

public class CharacteristicGroup {
    private final String title;
    private final ArrayList<Characteristic> characteristics = new ArrayList<Characteristic>();

    public CharacteristicGroup(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void addCharacteristic(Characteristic characteristic) {
        characteristics.add(characteristic);
    }

    public ArrayList<Characteristic> getCharacteristics() {
        return characteristics;
    }
}
