/*
 * Maps one DescriptionModel row to a ProductCharacteristicUI by pairing its param name with its
 * value, returning null when no model is given.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.DescriptionModel;
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;

public class DescriptionModelToProductCharacteristicsUIMapperImpl implements DescriptionModelToProductCharacteristicsUIMapper {
    @Override
    public ProductCharacteristicUI toProductCharacteristicUi(DescriptionModel descriptionModel) {
        if (descriptionModel == null) {
            return null;
        }
        String param = descriptionModel.getParam();
        String value = descriptionModel.getValue();
        // Param and value are passed as they are, so null fields stay null in the UI object.
        return new ProductCharacteristicUI(param, value);
    }
}
