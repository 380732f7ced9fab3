/*
 * Converts API deposit items into DepositItemUI rows. mapItems walks the list and calls
 * mapDepositItem for each item. That method flattens the nested sum into a plain number and its
 * formatted text through two helpers. It also turns the balance into a PriceUI with the
 * PriceMapper fetched from ServiceLocator.
 */
package de.lanvivex.domain.profile.deposit.mapper;

import de.lanvivex.core.db.models.Current;
import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.models.api.response.deposit.DepositItem;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.profile.deposit.data.DepositItemUI;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class DepositItemMapperImpl implements DepositItemMapper {

    /**
     * Obtained once per instance at construction and used only for the balance.
     */
    public final PriceMapper priceMapper = ServiceLocator.get( PriceMapper.class );

    public DepositItemUI mapDepositItem(DepositItem depositItem) {
        if ( depositItem == null ) {
            return null;
        }

        Integer orderId = null;
        double sum = 0.0d;
        String sumStr = null;
        int type = 0;
        PriceUI balance = null;
        String date = null;
        String typeMessage = null;
        String pdfUrl = null;

        // A missing order id becomes -1 instead of null, so the UI always receives a number: an
        // item with orderId null maps to -1, one with 42 keeps 42.
        orderId = depositItem.getOrderId() != null ? depositItem.getOrderId() : -1;
        // The two helpers read the same sum separately. When a sum exists but has no current
        // entry, the number is 0.0 while the formatted text can still be present.
        sum = getSumPrice( depositItem );
        sumStr = getSumFormatted( depositItem );
        type = depositItem.getType();
        balance = priceMapper.toPriceUi( depositItem.getBalance() );
        date = depositItem.getDate();
        typeMessage = depositItem.getTypeMessage();
        pdfUrl = depositItem.getPdfUrl();

        DepositItemUI depositItemUI = new DepositItemUI( orderId, sumStr, sum, type, balance, date, typeMessage, pdfUrl );

        return depositItemUI;
    }

    /**
     * Returns 0.0 when either the sum or its current entry is absent, so a missing amount looks
     * the same as a zero amount.
     */
    public final double getSumPrice(DepositItem depositItem) {
        Price sum = depositItem.getSum();
        if ( sum == null ) {
            return 0.0;
        }

        Current current = sum.getCurrent();
        if ( current == null ) {
            return 0.0;
        }

        double price = current.getPrice();
        return price;
    }

    /**
     * Unlike getSumPrice, this returns null rather than a default when the sum is absent, and it
     * never looks at the current entry.
     */
    public final String getSumFormatted(DepositItem depositItem) {
        Price sum = depositItem.getSum();
        if ( sum == null ) {
            return null;
        }

        String formatted = sum.getFormatted();
        return formatted;
    }

    @Override
    public List<DepositItemUI> mapItems(List<DepositItem> list) {
        if ( list == null ) {
            return null;
        }

        // One output element per input in the same order; null items come back as null entries
        // from mapDepositItem.
        List<DepositItemUI> list1 = new ArrayList<DepositItemUI>( list.size() );
        for ( DepositItem depositItem : list ) {
            list1.add( mapDepositItem( depositItem ) );
        }

        return list1;
    }
}
