/*
 * Builds a CartModel from a cart API response by reading fields of its Data block and handing
 * nested parts to dedicated sub-mappers. toCartModel pulls each raw value through a final helper
 * method. When the Data block is missing, or a value one level deeper has no intermediate object,
 * each helper returns null, except the two boolean helpers, which return false. The raw values
 * then go to the price, timer, delivery-threshold, annotated-string, section, safe-order,
 * new-user-offers and warning mappers held in the fields, and the results are passed by position
 * into the CartModel constructor.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.cart.v7.Bonus;
import de.lanvivex.core.models.api.response.cart.v7.CartResponse;
import de.lanvivex.core.models.api.response.cart.v7.FreeDeliveryThreshold;
import de.lanvivex.core.models.api.response.cart.v7.NewUserOffers;
import de.lanvivex.core.models.api.response.cart.v7.EvneRa;
import de.lanvivex.core.models.api.response.cart.v7.SafeOrder;
import de.lanvivex.core.models.api.response.cart.v7.Section;
import de.lanvivex.domain.cartv7.data.CartModel;
import de.lanvivex.domain.cartv7.data.DeliveryThreshold;
import de.lanvivex.domain.cartv7.data.NewUserOffersModel;
import de.lanvivex.domain.cartv7.data.SectionModel;
import de.lanvivex.domain.cartv7.data.TimerModel;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.commonv7.mapper.SafeOrderModelMapper;
import de.lanvivex.domain.commonv7.mapper.WarningModelMapper;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CartResponseToCartModelMapperImpl implements CartResponseToCartModelMapper {

    /**
     * Each sub-mapper is looked up once per instance through MapStruct's Mappers.getMapper and is
     * shared by all calls to toCartModel.
     */
    public final WarningModelMapper warningMapper = Mappers.getMapper(WarningModelMapper.class);
    public final SafeOrderModelMapper safeOrderMapper = Mappers.getMapper(SafeOrderModelMapper.class);
    public final PriceMapper priceMapper = Mappers.getMapper(PriceMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = Mappers.getMapper(AnnotatedStringMapper.class);
    public final SectionModelMapper sectionMapper = Mappers.getMapper(SectionModelMapper.class);
    public final NewUserOffersModelMapper newUserOffersMapper = Mappers.getMapper(NewUserOffersModelMapper.class);
    public final TimerModelMapper timerMapper = Mappers.getMapper(TimerModelMapper.class);
    public final FreeDeliveryThresholdMapper freeDeliveryThresholdMapper = Mappers.getMapper(FreeDeliveryThresholdMapper.class);

    @Override
    public CartModel toCartModel( CartResponse cartResponse ) {
        // A null response yields null. A response with null data still produces a CartModel,
        // filled with nulls and false flags.
        if ( cartResponse == null ) {
            return null;
        }

        boolean freeDelivery = false;
        // The initial false is overwritten at once; isFreeDelivery itself supplies false when data
        // is missing.
        freeDelivery = isFreeDelivery(cartResponse);

        // The bonus price comes from data.bonus.discount, so priceMapper receives null if either
        // level is absent.
        PriceUI bonus = priceMapper.toPriceUi(bonusDiscount(cartResponse));

        // oneyPlaceholder reads data.evneRa.placeholder and gives null if either level is missing.
        String oneyPlaceholder = oneyPlaceholder(cartResponse);

        TimerModel rrpTimer = timerMapper.toTimerModel(rrpTimer(cartResponse));

        List verifiedByIcons = verifiedByIcons(cartResponse);
        List verifiedByIcons1;
        // The icons are copied into a new ArrayList so the model does not share the response's
        // list object. Adding to or removing from one list does not show in the other, though the
        // elements themselves are shared. A missing list stays null instead of becoming empty.
        if (verifiedByIcons != null) {
            verifiedByIcons1 = new ArrayList( verifiedByIcons );
        } else {
            verifiedByIcons1 = null;
        }

        DeliveryThreshold deliveryThreshold = freeDeliveryThresholdMapper.toDeliveryThreshold(freeDeliveryThreshold(cartResponse));

        AnnotatedStringUI deliveryDateDescription = annotatedStringMapper.mapItem(deliveryDateDescription(cartResponse));

        // SectionModelMapperImpl.mapList returns null for a null list and otherwise maps each
        // section in order.
        List<SectionModel> sectionModels = sectionMapper.mapList( sections(cartResponse) );

        SafeOrderModel safeOrderModel = safeOrderMapper.toModel(safeOrder(cartResponse));

        NewUserOffersModel newUserOffersModel = newUserOffersMapper.toNewUserOffersModel(newUserOffers(cartResponse));

        PriceUI priceUi = priceMapper.toPriceUi(total(cartResponse));

        AnnotatedStringUI totalAnnotation = annotatedStringMapper.mapItem(totalAnnotation(cartResponse));

        List warnings = warningMapper.toWarningModels(warnings(cartResponse));

        boolean currencyIsNotSupported = false;
        currencyIsNotSupported = currencyNotSupported(cartResponse);

        // The arguments are positional and several share a type (two PriceUI, two
        // AnnotatedStringUI, two booleans, raw lists), so reordering them would compile but put
        // values in the wrong place. The order is: sections, safe order, free-delivery flag,
        // bonus, placeholder, offers, timer, icons, total, total annotation, currency flag,
        // warnings, threshold, delivery date description.
        CartModel cartModel = new CartModel( sectionModels, safeOrderModel, freeDelivery, bonus, oneyPlaceholder, newUserOffersModel, rrpTimer, verifiedByIcons1, priceUi, totalAnnotation, currencyIsNotSupported, warnings, deliveryThreshold, deliveryDateDescription );

        return cartModel;
    }

    /**
     * Returns false, not null, when the response has no data, because the result is a primitive.
     */
    public final boolean isFreeDelivery(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return false;
        }
        return data.isFreeDelivery();
    }

    /**
     * Walks data, then icons; a null at either step gives null, and otherwise it returns whatever
     * icons.getVerifiedBy gives.
     */
    public final List verifiedByIcons(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        CartResponse.Data.VerifiedPayments icons = data.getIcons();
        if (icons == null) {
            return null;
        }
        return icons.getVerifiedBy();
    }

    public final FreeDeliveryThreshold freeDeliveryThreshold(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getFreeDeliveryThreshold();
    }

    public final AnnotatedString deliveryDateDescription(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getDeliveryDateDescription();
    }

    public final List<Section> sections(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getSections();
    }

    public final SafeOrder safeOrder(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getSafeOrder();
    }

    public final NewUserOffers newUserOffers(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getNewUserOffers();
    }

    public final Price total(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getTotal();
    }

    public final AnnotatedString totalAnnotation(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getTotalAnnotation();
    }

    public final List warnings(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getWarnings();
    }

    /**
     * Returns false when data is missing, matching the default that toCartModel starts from.
     */
    public final boolean currencyNotSupported(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return false;
        }
        return data.getCurrencyIsNotSupported();
    }

    /**
     * Two-level lookup: data, then bonus. If either is null the result is null, so
     * priceMapper.toPriceUi can be called with null.
     */
    public final Price bonusDiscount(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        Bonus bonus = data.getBonus();
        if (bonus == null) {
            return null;
        }
        return bonus.getDiscount();
    }

    public final String oneyPlaceholder(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        EvneRa evneRa = data.getEvneRa();
        if (evneRa == null) {
            return null;
        }
        return evneRa.getPlaceholder();
    }

    /**
     * The raw timer goes to TimerModelMapper, whose shown implementation turns null into a null
     * TimerModel.
     */
    public final CartResponse.Data.RrpTimer rrpTimer(CartResponse cartResponse) {
        CartResponse.Data data = cartResponse.getData();
        if (data == null) {
            return null;
        }
        return data.getRrpTimer();
    }

}
