/*
 * Reduces a ProductUI to a ProductDescriptionUI carrying id, quantity, stock, delivery and tyre
 * flags, title, number and description list.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.ProductDescriptionUI;

import java.util.ArrayList;

public class ProductDescriptionMapperImpl implements ProductDescriptionMapper {
    @Override
    public ProductDescriptionUI toDescriptionUi(ProductUI productUI) {
        if (productUI == null) {
            return null;
        }
        boolean tyre = productUI.isTyre();
        boolean deliverable = productUI.getDeliverable();
        boolean inStock = productUI.getInStock();
        // A missing product number becomes the string "0" rather than an empty string.
        String number = productUI.getNumber() != null ? productUI.getNumber() : "0";
        ArrayList description = productUI.getDescription();
        // The description list is copied so the UI object does not share the product's list; a
        // null list stays null.
        ArrayList descriptionCopy = description != null ? new ArrayList(description) : null;
        long id = productUI.getId();
        int qty = productUI.getQty();
        String title = productUI.getTitle();
        return new ProductDescriptionUI(id, qty, inStock, deliverable, tyre, title, number, descriptionCopy);
    }
}
