/*
 * Maps one product characteristic into its UI model, passing the title as the model's resource id
 * and the value as its text. A null input gives a null result.
 */
package de.lanvivex.product.mapper.common;

import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;
import de.lanvivex.product.data.models.CharacteristicsUiModel;

public class CharacteristicsUiToCharacteristicsUiModelMapperImpl
        implements CharacteristicsUiToCharacteristicsUiModelMapper {

    @Override
    public CharacteristicsUiModel mapCharacteristics(ProductCharacteristicUI productCharacteristicUI) {
        if (productCharacteristicUI == null) {
            return null;
        }

        // The model's first constructor argument is filled from the title, even though it is named
        // as a resource id.
        String resourceId = productCharacteristicUI.getTitle();
        String text = productCharacteristicUI.getValue();

        CharacteristicsUiModel characteristicsUiModel = new CharacteristicsUiModel(resourceId, text);

        return characteristicsUiModel;
    }
}
