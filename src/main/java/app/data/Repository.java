/*
 * List item that also exposes a CatalogProduct through getStore.
 */
package app.data;

import app.list.ListItem;

import app.vehicle.CatalogProduct;

public interface Repository extends ListItem {
    CatalogProduct getStore();
}
