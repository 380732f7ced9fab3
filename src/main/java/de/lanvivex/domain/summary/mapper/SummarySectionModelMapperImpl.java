/*
 * Maps each section of a recalculated order into a SummarySectionModel. mapProducts walks the
 * section list and calls mapSection2 for each section. mapSection2 gathers the section's products
 * through mapSection, inherited from the SummarySectionModelMapper base class. It gets the header,
 * coupon, safe order, bonus and deposit through five mappers resolved from ServiceLocator.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.domain.cartv7.data.HeaderModel;
import de.lanvivex.domain.cartv7.mapper.HeaderModelMapper;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.commonv7.mapper.SafeOrderModelMapper;
import de.lanvivex.domain.summary.data.BonusModel;
import de.lanvivex.domain.summary.data.CouponModel;
import de.lanvivex.domain.summary.data.DepositModel;
import de.lanvivex.domain.summary.data.SummarySectionModel;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class SummarySectionModelMapperImpl extends SummarySectionModelMapper {

    public final HeaderModelMapper headerMapper = ServiceLocator.get(HeaderModelMapper.class);
    public final SafeOrderModelMapper safeOrderMapper = ServiceLocator.get(SafeOrderModelMapper.class);
    public final BonusModelMapper bonusMapper = ServiceLocator.get(BonusModelMapper.class);
    public final CouponModelMapper couponMapper = ServiceLocator.get(CouponModelMapper.class);
    public final DepositModelMapper depositMapper = ServiceLocator.get(DepositModelMapper.class);

    /**
     * Returns null only for a null section. Otherwise every part is mapped even when its source is
     * null, and each mapper handles that case itself.
     */
    public SummarySectionModel mapSection2(RecalculateOrderResponse.Data.Section section) {
        if ( section == null ) {
            return null;
        }

        List products = mapSection( section );
        HeaderModel headerModel = headerMapper.toHeaderModel( section.getHeader() );
        CouponModel coupon = couponMapper.mapCoupon( section.getCoupon() );
        SafeOrderModel safeOrder = safeOrderMapper.toModel( section.getSafeOrder() );
        BonusModel bonus = bonusMapper.mapBonus( section.getBonus() );
        DepositModel deposit = depositMapper.mapDeposit( section.getDeposit() );

        // Products are passed last, although they are computed first.
        return new SummarySectionModel( headerModel, coupon, safeOrder, bonus, deposit, products );
    }

    @Override
    public List mapProducts(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        // Each element is cast to Section, and the output keeps the input's size and order.
        for ( Object object : list ) {
            list1.add( mapSection2( (RecalculateOrderResponse.Data.Section) object ) );
        }

        return list1;
    }
}
