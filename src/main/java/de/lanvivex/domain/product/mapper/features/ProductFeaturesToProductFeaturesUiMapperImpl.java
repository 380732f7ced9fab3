/*
 * Builds the UI feature set from a stored ProductFeatures by passing its LanlaLor part to the
 * mapper fetched from ServiceLocator and wrapping the result in a new ProductFeaturesUi.
 */
package de.lanvivex.domain.product.mapper.features;

import de.lanvivex.core.db.models.ProductFeatures;
import de.lanvivex.domain.product.data.ProductFeaturesUi;

import locator.ServiceLocator;

public class ProductFeaturesToProductFeaturesUiMapperImpl implements ProductFeaturesToProductFeaturesUiMapper {

    /**
     * Looked up once, when this object is constructed, not on each mapping call.
     */
    public final LanlaLorToLanlaLorUiMapper lanlaLorMapper = ServiceLocator.get( LanlaLorToLanlaLorUiMapper.class );

    @Override
    public ProductFeaturesUi toProductFeaturesUi(ProductFeatures productFeatures) {
        if ( productFeatures == null ) {
            return null;
        }

        // With LanlaLorToLanlaLorUiMapperImpl as the delegate, a missing LanlaLor becomes a null
        // feature inside a non-null ProductFeaturesUi.
        ProductFeaturesUi.LanlaLorFeatureUi lanlaLorFeatureUi = lanlaLorMapper.toLanlaLorFeatureUi( productFeatures.getLanlaLor() );

        ProductFeaturesUi productFeaturesUi = new ProductFeaturesUi( lanlaLorFeatureUi );

        return productFeaturesUi;
    }
}
