/*
 * Builds a FeaturesPlanChildUI from a FeaturesPlan: the description, a price block mapped without
 * currency, and an int id computed from the description by a StringHasher.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.FeaturesPlan;
import de.lanvivex.domain.plus.data.FeaturesPlanChildUI;
import de.lanvivex.domain.plus.data.PriceBlockUi;

import locator.ServiceLocator;

import app.mappers.StringHasher;

public class FeaturesPlanChildMapperImpl implements FeaturesPlanChildMapper {
    public final StringHasher measurer = new StringHasher();

    public final PriceBlockMapper priceBlockMapper = ServiceLocator.get( PriceBlockMapper.class );

    public FeaturesPlanChildUI toFeaturesPlanChildUi(FeaturesPlan featuresPlan) {
        if ( featuresPlan == null ) {
            return null;
        }

        String description = null;
        PriceBlockUi priceBlock = null;
        int descriptionId = 0;

        // descriptionId is taken from hashOf applied to the description text, not from any id
        // field of the plan, so it changes whenever the description does.
        descriptionId = measurer.hashOf( featuresPlan.getDescription() );
        description = featuresPlan.getDescription();
        priceBlock = priceBlockMapper.mapPriceBlock( featuresPlan.getPriceBlock() );

        FeaturesPlanChildUI featuresPlanChildUI = new FeaturesPlanChildUI( description, priceBlock, descriptionId );

        return featuresPlanChildUI;
    }
}
