/*
 * Maps PricesPlan entries to PricesPlanUi. mapPricesPlan converts the price with a CurrencyUI,
 * toPricesPlanUiNoCurrency uses the plain PriceMapper.toPriceUi, and mapPricesPlans applies the
 * no-currency variant to each list element. Period, id and title are copied unchanged in both
 * variants.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.PricesPlan;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.plus.data.PricesPlanUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class PricesPlanMapperImpl extends PricesPlanMapper {

    public final PriceMapper priceMapper = ServiceLocator.get( PriceMapper.class );

    @Override
    public PricesPlanUi mapPricesPlan(PricesPlan pricesPlan, CurrencyUI currencyUI) {
        if ( pricesPlan == null ) {
            return null;
        }

        PriceUI price = null;
        String period = null;
        int id = 0;
        String title = null;

        price = priceMapper.toPriceUiInCurrency( pricesPlan.getPrice(), currencyUI );
        period = pricesPlan.getPeriod();
        id = pricesPlan.getId();
        title = pricesPlan.getTitle();

        // Constructor order is period, price, id, title.
        PricesPlanUi pricesPlanUi = new PricesPlanUi( period, price, id, title );

        return pricesPlanUi;
    }

    /**
     * Keep this aligned with mapPricesPlan except for the price conversion, because list mapping
     * goes through this method.
     */
    public PricesPlanUi toPricesPlanUiNoCurrency(PricesPlan pricesPlan) {
        if ( pricesPlan == null ) {
            return null;
        }

        PriceUI price = null;
        String period = null;
        int id = 0;
        String title = null;

        period = pricesPlan.getPeriod();
        price = priceMapper.toPriceUi( pricesPlan.getPrice() );
        id = pricesPlan.getId();
        title = pricesPlan.getTitle();

        PricesPlanUi pricesPlanUi = new PricesPlanUi( period, price, id, title );

        return pricesPlanUi;
    }

    @Override
    public List<PricesPlanUi> mapPricesPlans(List<PricesPlan> list) {
        if ( list == null ) {
            return null;
        }

        // The list is pre-sized to the input, keeps input order, and maps a null element to a null
        // entry: for example, [p1, null] gives [ui1, null].
        List<PricesPlanUi> list1 = new ArrayList<PricesPlanUi>( list.size() );
        for ( PricesPlan pricesPlan : list ) {
            list1.add( toPricesPlanUiNoCurrency( pricesPlan ) );
        }

        return list1;
    }
}
