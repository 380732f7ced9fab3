/*
 * Maps a PlusPlan and its nested parts into a PlusPlanUI, in two variants. mapPlusPlan converts
 * features, prices and fee without a currency, using the list mappers of the nested mappers.
 * mapPlusPlanWithCurrency passes one CurrencyUI to the fee mapper and to the two local list
 * helpers, which call the per-item currency methods of FeaturesPlanMapper and PricesPlanMapper.
 * The recommend block is mapped the same way in both, and all four nested mappers come from the
 * ServiceLocator when this object is built.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.PricesPlan;
import de.lanvivex.core.models.entity.plus.FeaturesPlan;
import de.lanvivex.core.models.entity.plus.PlusPlan;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.plus.data.FeaturesPlanUi;
import de.lanvivex.domain.plus.data.FeePlanUI;
import de.lanvivex.domain.plus.data.PlusPlanUI;
import de.lanvivex.domain.plus.data.PricesPlanUi;
import de.lanvivex.domain.plus.data.RecommendBlockUi;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class PlusPlanMapperImpl extends PlusPlanMapper {

    /**
     * Each of these is resolved once at construction, so all four must be registered before a
     * PlusPlanMapperImpl is created.
     */
    public final FeaturesPlanMapper featuresPlanMapper = ServiceLocator.get( FeaturesPlanMapper.class );
    public final PricesPlanMapper pricesPlanMapper = ServiceLocator.get( PricesPlanMapper.class );
    public final RecommendBlockMapper recommendBlockMapper = ServiceLocator.get( RecommendBlockMapper.class);
    public final FeePlanMapper feeMapper = ServiceLocator.get( FeePlanMapper.class );

    @Override
    public PlusPlanUI mapPlusPlan(PlusPlan plusPlan) {
        if ( plusPlan == null ) {
            return null;
        }

        // Nested blocks are mapped first, and a null nested value is handed to its mapper
        // unchecked.
        RecommendBlockUi recommendBlock = recommendBlockMapper.mapRecommendBlock( plusPlan.getRecommendBlock() );
        List<FeaturesPlanUi> features = featuresPlanMapper.mapFeaturesPlans( plusPlan.getFeatures() );
        List<PricesPlanUi> prices = pricesPlanMapper.mapPricesPlans( plusPlan.getPrices() );
        int id = plusPlan.getId();
        int color = plusPlan.getColor();
        String subscriptionType = plusPlan.getSubscriptionType();
        int subscribers = plusPlan.getSubscribers();
        FeePlanUI fee = feeMapper.mapFeePlan( plusPlan.getFee() );
        String name = plusPlan.getName();
        boolean defaultSelected = plusPlan.getDefaultSelected();
        String activeTill = plusPlan.getActiveTill();
        String trialText = plusPlan.getTrialText();
        int defaultPlanPriceId = plusPlan.getDefaultPlanPriceId();
        int idPriceOption = plusPlan.getIdPriceOption();

        // The three literal false values fill boolean positions that this mapper never derives
        // from the plan. Keep all seventeen arguments in this order when the PlusPlanUI
        // constructor changes.
        PlusPlanUI plusPlanUI = new PlusPlanUI( id, features, color, subscriptionType, subscribers, fee, name, false, false, defaultSelected,
                prices, activeTill, trialText, false, defaultPlanPriceId, idPriceOption, recommendBlock );

        return plusPlanUI;
    }

    /**
     * Differs from mapPlusPlan only in passing currencyUI to features, fee and prices; scalar
     * fields and the recommend block are copied the same way.
     */
    @Override
    public PlusPlanUI mapPlusPlanWithCurrency(PlusPlan plusPlan, CurrencyUI currencyUI) {
        if ( plusPlan == null ) {
            return null;
        }

        List<FeaturesPlanUi> features = mapFeaturesPlansWithCurrency( plusPlan.getFeatures(), currencyUI );
        FeePlanUI fee = feeMapper.mapFeePlanWithCurrency( plusPlan.getFee(), currencyUI );
        List<PricesPlanUi> prices = mapPricesPlansWithCurrency( plusPlan.getPrices(), currencyUI );
        RecommendBlockUi recommendBlock = recommendBlockMapper.mapRecommendBlock( plusPlan.getRecommendBlock() );
        int id = plusPlan.getId();
        int color = plusPlan.getColor();
        String subscriptionType = plusPlan.getSubscriptionType();
        int subscribers = plusPlan.getSubscribers();
        String name = plusPlan.getName();
        boolean defaultSelected = plusPlan.getDefaultSelected();
        String activeTill = plusPlan.getActiveTill();
        String trialText = plusPlan.getTrialText();
        int defaultPlanPriceId = plusPlan.getDefaultPlanPriceId();
        int idPriceOption = plusPlan.getIdPriceOption();

        PlusPlanUI plusPlanUI = new PlusPlanUI( id, features, color, subscriptionType, subscribers, fee, name, false, false, defaultSelected,
                prices, activeTill, trialText, false, defaultPlanPriceId, idPriceOption, recommendBlock );

        return plusPlanUI;
    }

    /**
     * Keeps order and size, so three feature plans give three FeaturesPlanUi, all converted with
     * the same currency. A null list gives null, not an empty list.
     */
    public List<FeaturesPlanUi> mapFeaturesPlansWithCurrency(List<FeaturesPlan> list, CurrencyUI currencyUI) {
        if ( list == null ) {
            return null;
        }

        List<FeaturesPlanUi> list1 = new ArrayList<FeaturesPlanUi>( list.size() );
        for ( FeaturesPlan featuresPlan : list ) {
            list1.add( featuresPlanMapper.mapFeaturesPlan( featuresPlan, currencyUI ) );
        }

        return list1;
    }

    /**
     * Same contract as the features helper: one PricesPlanUi per element, in input order, each
     * priced with currencyUI, and null for a null list.
     */
    public List<PricesPlanUi> mapPricesPlansWithCurrency(List<PricesPlan> list, CurrencyUI currencyUI) {
        if ( list == null ) {
            return null;
        }

        List<PricesPlanUi> list1 = new ArrayList<PricesPlanUi>( list.size() );
        for ( PricesPlan pricesPlan : list ) {
            list1.add( pricesPlanMapper.mapPricesPlan( pricesPlan, currencyUI ) );
        }

        return list1;
    }
}
