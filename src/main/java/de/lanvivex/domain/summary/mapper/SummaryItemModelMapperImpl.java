/*
 * Maps the summary lines of an order into SummaryItemModel objects, one per input line and in the
 * same order. mapItems walks the raw list and calls mapItem for each line. mapItem copies the
 * alias, converts the title with AnnotatedStringMapper, and converts both the current and the old
 * value with PriceModelMapper.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.orderhistory.invoice.SummaryItem;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.price.PriceModelMapper;
import de.lanvivex.domain.summary.data.SummaryItemModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class SummaryItemModelMapperImpl implements SummaryItemModelMapper {

    /**
     * Prices here go through PriceModelMapper, not the PriceMapper used by the other summary
     * mappers; SummaryItem is the invoice type from the order history package.
     */
    public final PriceModelMapper priceModelMapper = ServiceLocator.get(PriceModelMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    public SummaryItemModel mapItem(SummaryItem summaryItem) {
        if ( summaryItem == null ) {
            return null;
        }

        String alias = null;
        AnnotatedStringUI title = null;
        PriceUI value = null;
        PriceUI oldValue = null;

        alias = summaryItem.getAlias();
        title = annotatedStringMapper.mapItem( summaryItem.getTitle() );
        value = priceModelMapper.toPriceUi( summaryItem.getValue() );
        oldValue = priceModelMapper.toPriceUi( summaryItem.getOldValue() );

        SummaryItemModel summaryItemModel = new SummaryItemModel( alias, title, value, oldValue );

        return summaryItemModel;
    }

    @Override
    public List mapItems(List list) {
        if ( list == null ) {
            return null;
        }

        // The list is presized to the input. A null element gives a null entry, and an element
        // that is not a SummaryItem throws ClassCastException.
        List list1 = new ArrayList( list.size() );
        for ( Object object : list ) {
            list1.add( mapItem( (SummaryItem) object ) );
        }

        return list1;
    }
}
