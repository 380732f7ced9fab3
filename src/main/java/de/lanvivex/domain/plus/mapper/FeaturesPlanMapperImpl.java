/*
 * Maps FeaturesPlan entities to FeaturesPlanUi in two variants that differ only in how the price
 * block is converted. mapFeaturesPlan passes a CurrencyUI to mapPriceBlockWithCurrency, while
 * toFeaturesPlanUiNoCurrency uses mapPriceBlock. mapFeaturesPlans applies the no-currency variant
 * to every list element. Both variants map the BeldeLix block the same way, and both collaborators
 * come from the ServiceLocator when the mapper is constructed.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.FeaturesPlan;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.plus.data.BeldeLixBlockUi;
import de.lanvivex.domain.plus.data.FeaturesPlanUi;
import de.lanvivex.domain.plus.data.PriceBlockUi;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class FeaturesPlanMapperImpl extends FeaturesPlanMapper {

    public final PriceBlockMapper priceBlockMapper = ServiceLocator.get( PriceBlockMapper.class );
    public final BeldeLixBlockMapper beldeLixBlockMapper = ServiceLocator.get( BeldeLixBlockMapper.class );

    /**
     * This is the currency-aware variant. The currency reaches only the price block, and a null
     * plan returns null without the currency being used.
     */
    @Override
    public FeaturesPlanUi mapFeaturesPlan(FeaturesPlan featuresPlan, CurrencyUI currency) {
        if ( featuresPlan == null ) {
            return null;
        }

        String imageUrl = null;
        String alias = null;
        boolean enabled = false;
        String description = null;
        PriceBlockUi priceBlock = null;
        String title = null;
        BeldeLixBlockUi beldeLixBlock = null;

        enabled = featuresPlan.isEnabled();
        alias = featuresPlan.getAlias();
        priceBlock = priceBlockMapper.mapPriceBlockWithCurrency( featuresPlan.getPriceBlock(), currency );
        beldeLixBlock = beldeLixBlockMapper.mapBeldeLixBlock( featuresPlan.getBeldeLixBlock() );
        imageUrl = featuresPlan.getImageUrl();
        description = featuresPlan.getDescription();
        title = featuresPlan.getTitle();

        // Constructor order is imageUrl, enabled, description, priceBlock, title, beldeLixBlock,
        // alias, which differs from the assignment order above.
        FeaturesPlanUi featuresPlanUi = new FeaturesPlanUi( imageUrl, enabled, description, priceBlock, title, beldeLixBlock, alias );

        return featuresPlanUi;
    }

    /**
     * Keep this field-for-field identical to mapFeaturesPlan apart from the price-block call,
     * because list mapping goes through this variant.
     */
    public FeaturesPlanUi toFeaturesPlanUiNoCurrency(FeaturesPlan featuresPlan) {
        if ( featuresPlan == null ) {
            return null;
        }

        String imageUrl = null;
        String alias = null;
        boolean enabled = false;
        String description = null;
        PriceBlockUi priceBlock = null;
        String title = null;
        BeldeLixBlockUi beldeLixBlock = null;

        enabled = featuresPlan.isEnabled();
        alias = featuresPlan.getAlias();
        beldeLixBlock = beldeLixBlockMapper.mapBeldeLixBlock( featuresPlan.getBeldeLixBlock() );
        imageUrl = featuresPlan.getImageUrl();
        description = featuresPlan.getDescription();
        priceBlock = priceBlockMapper.mapPriceBlock( featuresPlan.getPriceBlock() );
        title = featuresPlan.getTitle();

        FeaturesPlanUi featuresPlanUi = new FeaturesPlanUi( imageUrl, enabled, description, priceBlock, title, beldeLixBlock, alias );

        return featuresPlanUi;
    }

    @Override
    public List<FeaturesPlanUi> mapFeaturesPlans(List<FeaturesPlan> list) {
        if ( list == null ) {
            return null;
        }

        // Output keeps input order and length, and a null element maps to a null entry: for
        // example, [a, null, b] gives [uiA, null, uiB].
        List<FeaturesPlanUi> list1 = new ArrayList<FeaturesPlanUi>( list.size() );
        for ( FeaturesPlan featuresPlan : list ) {
            list1.add( toFeaturesPlanUiNoCurrency( featuresPlan ) );
        }

        return list1;
    }
}
