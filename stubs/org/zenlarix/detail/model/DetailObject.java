// Stand-in for the detail library's detail of one item.
package org.zenlarix.detail.model;

import java.util.ArrayList;

public class DetailObject {
    private final int id;
    private final String title;
    private final String subtitle;
    private final String searchTerm;
    private final ArrayList<TextDetail> descriptions = new ArrayList<TextDetail>();
    private final ArrayList<TextDetail> texts = new ArrayList<TextDetail>();
    private final ArrayList<CharacteristicGroup> characteristics = new ArrayList<CharacteristicGroup>();
    private final ArrayList<DetailLink> links = new ArrayList<DetailLink>();
    private ArrayList images = new ArrayList();

    public DetailObject(int id, String title, String subtitle, String searchTerm) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.searchTerm = searchTerm;
    }

    public int GetId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void addDescription(TextDetail description) {
        descriptions.add(description);
    }

    public ArrayList<TextDetail> getDescriptions() {
        return descriptions;
    }

    public void addText(TextDetail text) {
        texts.add(text);
    }

    public ArrayList<TextDetail> getTexts() {
        return texts;
    }

    public void addCharacteristics(CharacteristicGroup group) {
        characteristics.add(group);
    }

    public ArrayList<CharacteristicGroup> getCharacteristics() {
        return characteristics;
    }

    public void addLink(DetailLink link) {
        links.add(link);
    }

    public ArrayList<DetailLink> getLinks() {
        return links;
    }

    public void setImages(ArrayList images) {
        this.images = images;
    }

    public ArrayList getImages() {
        return images;
    }
}
