/*
 * Converts a ProductModel bullet description into the ProductUI form and returns null for null
 * input. The bullet list is copied into a new ArrayList so the UI object does not share the
 * model's list, and a null list stays null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.ProductModel;
import de.lanvivex.domain.product.data.ProductUI;

import java.util.ArrayList;
import java.util.List;

public class ProductModelBulletDescriptionMapperImpl implements ProductModelBulletDescriptionMapper {

    @Override
    public ProductUI.BulletDescription toBulletDescription(ProductModel.BulletDescription bulletDescription) {
        if (bulletDescription == null) {
            return null;
        }
        ArrayList bulletsCopy = null;
        List<String> bullets = bulletDescription.getBullets();
        if (bullets != null) {
            bulletsCopy = new ArrayList(bullets);
        }
        return new ProductUI.BulletDescription(bulletsCopy, bulletDescription.getText());
    }
}
