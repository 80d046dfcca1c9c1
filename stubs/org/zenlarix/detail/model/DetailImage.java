// Stand-in for the detail library's image reference.
package org.zenlarix.detail.model;

public class DetailImage {
    private final int id;
    private final String author;

    public DetailImage(int id, int ownerId, String description, String latinName, String author, int listType) {
        this.id = id;
        this.author = author;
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
