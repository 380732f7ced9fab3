/*
 * Read-only contract for an item with a price, identifiers, display text and a list of Description
 * entries.
 */
package de.lanvivex.core.models;

import java.util.ArrayList;

@Deprecated
public interface MultipleItem {

    double getPrice();

    String getLabel();

    long getId();

    String getTitleFormatted();

    int getIndex();

    int getType();

    ArrayList<de.lanvivex.core.db.models.Description> getDescription();
}
