/*
 * Read-only description of a link item: a numeric id, label, title and URL, plus an int link type
 * and an int sort order.
 */
package app.links2;

public interface ItemLink {
    int getId();

    String getLabel();

    String getTitle();

    String getUrl();

    int getLinkType();

    int getSortOrder();
}
