// Stand-in for the detail library's image reference.
package org.zenlarix.detail.model;

public class DetailImage {
    private final int id;
    private final int ownerId;
    private final String description;
    private final String latinName;
    private final String author;
    private final int listType;

    public DetailImage(int id, int ownerId, String description, String latinName, String author, int listType) {
        this.id = id;
        this.ownerId = ownerId;
        this.description = description;
        this.latinName = latinName;
        this.author = author;
        this.listType = listType;
    }

    public DetailImage(int id, int ownerId, int listType) {
        this(id, ownerId, null, null, null, listType);
    }

    public int getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }
}
