/*
 * Maps order-history API orders into OrderUI objects for both the order list and the single-order
 * details. mapOrders runs each list entry through mapOrder, while mapOrderUi handles one details
 * order. Both gather the order number, date, payment details, total, currency code, return button,
 * reorder flag, EDD and packages using inherited helpers, the package and EDD mappers from
 * ServiceLocator, a price converter and a date formatter. Each path fills different OrderUI slots
 * and leaves the rest null.
 */
package de.lanvivex.domain.profile.history.mapper;

import de.lanvivex.core.db.models.PriceModel;
import de.lanvivex.core.db.models.PriceWithCurrency;
import de.lanvivex.core.models.api.response.orderhistory.PaymentDetails;
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse;
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse;
import de.lanvivex.core.models.entity.currency.CurrencyEntity;
import de.lanvivex.domain.mappers.DateQualifier;
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI;
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle;
import de.lanvivex.domain.profile.history.mapper.packages.HistoryPackageMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import app.mappers.PriceModelMapper2;

import locator.ServiceLocator;

import resources.ResourcesProvider;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderMapperImpl extends HistoryOrderMapper {

    /**
     * The two mappers are looked up at construction. PriceModelMapper2 and DateQualifier are
     * created directly instead, one of each per mapper instance.
     */
    public final HistoryPackageMapper packageMapper = ServiceLocator.get( HistoryPackageMapper.class );
    public final HistoryOrderEddMapper eddMapper = ServiceLocator.get( HistoryOrderEddMapper.class );
    public final PriceModelMapper2 amountConverter = new PriceModelMapper2();
    public final DateQualifier dateMapper = new DateQualifier();

    @Override
    public OrderUI mapOrderUi(OrderDetailsResponse.Order order, ResourcesProvider resourcesProvider) {
        if ( order == null ) {
            return null;
        }

        // The order number and the list number go through separate inherited helpers. The details
        // variant of the list number takes the whole order rather than a single field.
        ValueWithTitle orderNumber = mapOrderNumber( order.getOrderNumber(), resourcesProvider );
        ValueWithTitle ordersListNumber = mapOrderDetailsNumber( order, resourcesProvider );
        String date = dateMapper.formatDate( order.getCreatedAt() );
        ValueWithTitle paymentDetails = mapPaymentDetails( order.getPaymentDetails(), resourcesProvider );
        // getOrderDetailsTotal reads the total null-safely, so an order with no payment block
        // passes null to currentPrice. What comes back for null is decided by PriceModelMapper2.
        double total = amountConverter.currentPrice( getOrderDetailsTotal( order ) );
        // Follows paymentDetails, total, current and currency in turn and gives null at the first
        // missing step.
        String currencyIso = getOrderDetailsCurrencyIso( order );
        // Rate info goes through mapInfoFallback and delivery info through mapInfo; only the
        // details path fills these two slots.
        ValueWithTitle rateInfo = mapInfoFallback( order.getRateInfo(), resourcesProvider );
        ValueWithTitle deliveryInfo = mapInfo( order.getDeliveryInfo(), resourcesProvider );
        boolean isBuyAgainActive = order.isReorderAvailable();
        AnnotatedStringUI returnButton = mapAnnotatedString( order.getReturnButton(), resourcesProvider );
        ValueWithTitle edd = eddMapper.mapOrderDetailsEdd( order );
        // Details packages also receive the ResourcesProvider, which mapOrderDetailsPackages hands
        // to each mapDetailsPackage call.
        List packages = mapOrderDetailsPackages( order.getPackages(), resourcesProvider );

        // Argument order matters. On this path, the slot the list path uses for bank details is
        // null, while the delivery and rate info slots are set.
        OrderUI orderUI = new OrderUI(
                orderNumber,
                ordersListNumber,
                date,
                deliveryInfo,
                paymentDetails,
                rateInfo,
                returnButton,
                isBuyAgainActive,
                packages,
                null,
                total,
                currencyIso,
                edd
        );

        return orderUI;
    }

    @Override
    public List<OrderUI> mapOrders(List<OrdersHistoryResponse.Data.Order> list, ResourcesProvider resourcesProvider) {
        if ( list == null ) {
            return null;
        }

        // Keeps input order with one OrderUI per entry. Null entries map to null, and a null list
        // returns null.
        List<OrderUI> list1 = new ArrayList<OrderUI>( list.size() );
        for ( OrdersHistoryResponse.Data.Order order : list ) {
            list1.add( mapOrder( order, resourcesProvider ) );
        }

        return list1;
    }

    public OrderUI mapOrder(OrdersHistoryResponse.Data.Order order, ResourcesProvider resourcesProvider) {
        if ( order == null ) {
            return null;
        }

        ValueWithTitle orderNumber = mapOrderNumber( order.getOrderNumber(), resourcesProvider );
        // The list path uses mapOrdersListNumber and mapBankDetails where the details path uses
        // mapOrderDetailsNumber plus delivery and rate info.
        ValueWithTitle ordersListNumber = mapOrdersListNumber( order, resourcesProvider );
        String date = dateMapper.formatDate( order.getCreatedAt() );
        ValueWithTitle paymentDetails = mapPaymentDetails( order.getPaymentDetails(), resourcesProvider );
        double total = amountConverter.currentPrice( getOrderTotal( order ) );
        String currencyIso = getOrderCurrencyIso( order );
        boolean isBuyAgainActive = order.isReorderAvailable();
        AnnotatedStringUI returnButton = mapAnnotatedString( order.getReturnButton(), resourcesProvider );
        ValueWithTitle bankDetails = mapBankDetails( order.getBankDetails() );
        // The EDD mapper has a separate method for each response type: mapOrdersListEdd here and
        // mapOrderDetailsEdd in mapOrderUi.
        ValueWithTitle edd = eddMapper.mapOrdersListEdd( order );
        List packages = mapPackages( order.getPackages(), resourcesProvider );

        // The delivery info and rate info slots are null here, just as the details path leaves the
        // bank details slot null.
        OrderUI orderUI = new OrderUI(
                orderNumber,
                ordersListNumber,
                date,
                null,
                paymentDetails,
                null,
                returnButton,
                isBuyAgainActive,
                packages,
                bankDetails,
                total,
                currencyIso,
                edd
        );

        return orderUI;
    }

    /**
     * Expects a non-null order, which mapOrder ensures before calling. A missing payment block
     * gives null, and that null is what currentPrice receives.
     */
    public final PriceModel getOrderTotal(OrdersHistoryResponse.Data.Order order) {
        PaymentDetails paymentDetails = order.getPaymentDetails();
        if ( paymentDetails == null ) {
            return null;
        }

        PriceModel total = paymentDetails.getTotal();
        return total;
    }

    /**
     * The same lookup as getOrderTotal, but for the details response type, whose orders also carry
     * PaymentDetails.
     */
    public final PriceModel getOrderDetailsTotal(OrderDetailsResponse.Order order) {
        PaymentDetails paymentDetails = order.getPaymentDetails();
        if ( paymentDetails == null ) {
            return null;
        }

        PriceModel total = paymentDetails.getTotal();
        return total;
    }

    /**
     * Any null along paymentDetails, total, current and currency stops the walk with null instead
     * of failing. For example, a total without a current price gives a null currency code.
     */
    public final String getOrderCurrencyIso(OrdersHistoryResponse.Data.Order order) {
        PaymentDetails paymentDetails = order.getPaymentDetails();
        if ( paymentDetails == null ) {
            return null;
        }

        PriceModel total = paymentDetails.getTotal();
        if ( total == null ) {
            return null;
        }

        PriceWithCurrency current = total.getCurrent();
        if ( current == null ) {
            return null;
        }

        CurrencyEntity currency = current.getCurrency();
        if ( currency == null ) {
            return null;
        }

        String iso = currency.getIso();
        return iso;
    }

    /**
     * Mirrors getOrderCurrencyIso for the details order type; both have to change together if the
     * payment structure changes.
     */
    public final String getOrderDetailsCurrencyIso(OrderDetailsResponse.Order order) {
        PaymentDetails paymentDetails = order.getPaymentDetails();
        if ( paymentDetails == null ) {
            return null;
        }

        PriceModel total = paymentDetails.getTotal();
        if ( total == null ) {
            return null;
        }

        PriceWithCurrency current = total.getCurrent();
        if ( current == null ) {
            return null;
        }

        CurrencyEntity currency = current.getCurrency();
        if ( currency == null ) {
            return null;
        }

        String iso = currency.getIso();
        return iso;
    }

    /**
     * Converts list packages with mapHistoryPackage, keeping order and size, and returns null for
     * a null list. The result is a raw List, so its element type is not checked at compile time.
     */
    public List mapPackages(List<OrdersHistoryResponse.Data.Order.Package> list, ResourcesProvider resourcesProvider) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList<>( list.size() );
        for ( OrdersHistoryResponse.Data.Order.Package package1 : list ) {
            list1.add( packageMapper.mapHistoryPackage( package1 ) );
        }

        return list1;
    }

    /**
     * Converts details packages with mapDetailsPackage and passes the ResourcesProvider through
     * for each one. Order and size follow the input, and a null list gives null.
     */
    public List mapOrderDetailsPackages(List<OrderDetailsResponse.Order.Package> list, ResourcesProvider resourcesProvider) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList<>( list.size() );
        for ( OrderDetailsResponse.Order.Package package1 : list ) {
            list1.add( packageMapper.mapDetailsPackage( package1, resourcesProvider ) );
        }

        return list1;
    }
}
