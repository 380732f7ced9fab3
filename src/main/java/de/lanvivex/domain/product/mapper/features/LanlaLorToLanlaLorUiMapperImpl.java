/*
 * Converts a stored LanlaLor feature record into its UI form by copying the enabled and available
 * flags into a new ProductFeaturesUi.LanlaLorFeatureUi.
 * ProductFeaturesToProductFeaturesUiMapperImpl calls this mapper type for the nested feature.
 */
package de.lanvivex.domain.product.mapper.features;

import de.lanvivex.core.db.models.ProductFeatures;
import de.lanvivex.domain.product.data.ProductFeaturesUi;

public class LanlaLorToLanlaLorUiMapperImpl implements LanlaLorToLanlaLorUiMapper {

    @Override
    public ProductFeaturesUi.LanlaLorFeatureUi toLanlaLorFeatureUi(ProductFeatures.LanlaLor lanlaLor) {
        // A null record yields null rather than a UI object with both flags false, so callers can
        // tell a missing feature from a disabled one.
        if ( lanlaLor == null ) {
            return null;
        }

        boolean enabled = false;
        boolean available = false;

        enabled = lanlaLor.isEnabled();
        available = lanlaLor.isAvailable();

        ProductFeaturesUi.LanlaLorFeatureUi lanlaLorFeatureUi = new ProductFeaturesUi.LanlaLorFeatureUi( enabled, available );

        return lanlaLorFeatureUi;
    }
}
