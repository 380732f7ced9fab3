/*
 * Builds a package display model from either an order-details package or an order-history package
 * by handing each part to a dedicated mapper. The status, seller, delivery and article mappers are
 * looked up once, when the instance is created. Both entry points share those mappers and differ
 * in one respect: only the details path fills the logistic-number header. The two article-list
 * helpers convert lists element by element through the same article mapper.
 */
package de.lanvivex.domain.profile.history.mapper.packages;

import de.lanvivex.core.models.api.response.orderhistory.Article;
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse;
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageArticleUI;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageDeliveryInfoUI;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageSellerInfoUI;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI;
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle;

import locator.ServiceLocator;

import resources.ResourcesProvider;

import java.util.ArrayList;
import java.util.List;

public class HistoryPackageMapperImpl extends HistoryPackageMapper {
    /**
     * Field initialisers call ServiceLocator.get during construction, so all four mapper types
     * must be obtainable from the locator before this class is instantiated.
     */
    public final HistoryPackageStatusMapper stateMapper = ServiceLocator.get(HistoryPackageStatusMapper.class);
    public final HistoryPackageDeliveryMapper deliveryMapper = ServiceLocator.get(HistoryPackageDeliveryMapper.class);
    public final HistoryPackageSellerMapper sellerMapper = ServiceLocator.get(HistoryPackageSellerMapper.class);
    public final HistoryPackageArticleMapper articleMapper = ServiceLocator.get(HistoryPackageArticleMapper.class);

    @Override
    public OrderPackageUI mapDetailsPackage(OrderDetailsResponse.Order.Package source, ResourcesProvider resourcesProvider) {
        // A null package maps to null, and none of the sub-mappers is called.
        if (source == null) {
            return null;
        }

        // toValueWithTitle is inherited from HistoryPackageMapper and receives the resources
        // provider together with the logistic number.
        ValueWithTitle valueWithTitle = toValueWithTitle(source.getLogisticNumber(), resourcesProvider);
        // Each part of the package is passed to its own mapper, and whatever each mapper returns
        // for a missing part is stored as is.
        List<OrderPackageStatusUI> statuses = stateMapper.mapStatuses(source.getStatuses());
        List<OrderPackageArticleUI> articles = mapArticles(source.getArticles(), resourcesProvider);
        OrderPackageSellerInfoUI sellerInfoUI = sellerMapper.mapSeller(source.getSeller());
        OrderPackageDeliveryInfoUI orderPackageDeliveryInfoUI = deliveryMapper.mapDelivery(source.getDelivery());

        return new OrderPackageUI(valueWithTitle, sellerInfoUI, statuses, articles, orderPackageDeliveryInfoUI);
    }

    @Override
    public OrderPackageUI mapHistoryPackage(OrdersHistoryResponse.Data.Order.Package source) {
        // As in the details path, a null package yields null.
        if (source == null) {
            return null;
        }

        List<OrderPackageStatusUI> statuses = stateMapper.mapStatuses(source.getStatuses());
        List<OrderPackageArticleUI> articles = mapArticleList(source.getArticles());
        OrderPackageSellerInfoUI sellerInfoUI = sellerMapper.mapSeller(source.getSeller());
        OrderPackageDeliveryInfoUI orderPackageDeliveryInfoUI = deliveryMapper.mapDelivery(source.getDelivery());

        // History packages carry no logistic-number header, so the first constructor argument is
        // null.
        return new OrderPackageUI(null, sellerInfoUI, statuses, articles, orderPackageDeliveryInfoUI);
    }

    /**
     * A null list gives null, not an empty list; otherwise each article maps to exactly one entry,
     * in order, so the output size equals the input size.
     */
    public List<OrderPackageArticleUI> mapArticles(List<Article> list, ResourcesProvider resourcesProvider) {
        if ( list == null ) {
            return null;
        }

        // Presizing to the source size avoids regrowing while elements are appended.
        List<OrderPackageArticleUI> list1 = new ArrayList<OrderPackageArticleUI>( list.size() );
        for ( Article article : list ) {
            list1.add( articleMapper.mapArticle( article ) );
        }

        return list1;
    }

    /**
     * Performs the same element-by-element conversion as mapArticles, without a resources
     * provider, and is the variant used by the history path.
     */
    public List<OrderPackageArticleUI> mapArticleList(List<Article> list ) {
        if ( list == null ) {
            return null;
        }

        List<OrderPackageArticleUI> list1 = new ArrayList<OrderPackageArticleUI>( list.size() );
        for ( Article article : list ) {
            list1.add( articleMapper.mapArticle( article ) );
        }

        return list1;
    }
}
