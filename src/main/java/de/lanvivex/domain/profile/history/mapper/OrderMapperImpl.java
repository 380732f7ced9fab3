/*
 * Converts order-history API responses into UI models. The list method calls toOrderUI for each
 * order, which maps the order field by field. Along the way, the NPS block goes through toNpsUI
 * and toInfoUI, and the articles go through toOrderProductItemUIList and toOrderProductItemUI. The
 * money-back message of each article goes through AnnotatedStringMapper, and the currency object
 * goes through CurrencyEntityMapper. Every method returns null for null input, and the list
 * methods keep null elements as null entries.
 */
package de.lanvivex.domain.profile.history.mapper;

import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.history.Address;
import de.lanvivex.core.models.api.response.history.Info;
import de.lanvivex.core.models.api.response.history.Nps;
import de.lanvivex.core.models.api.response.history.Order;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.currency.mapper.CurrencyEntityMapper;
import de.lanvivex.domain.profile.history.data.InfoUI;
import de.lanvivex.domain.profile.history.data.NpsUI;
import de.lanvivex.domain.profile.history.data.OrderProductItemUI;
import de.lanvivex.domain.profile.history.data.OrderUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import java.util.ArrayList;
import java.util.List;

import locator.ServiceLocator;

public class OrderMapperImpl implements OrderMapper {

    /**
     * Both collaborators are resolved from ServiceLocator as each instance is constructed.
     * toOrderProductItemUI uses the first one, and toOrderUI uses the second.
     */
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);
    public final CurrencyEntityMapper currencyEntityMapper = ServiceLocator.get(CurrencyEntityMapper.class);

    public OrderMapperImpl() {
    }

    /**
     * Copies the rating and comment into a new InfoUI. toNpsUI uses it for the nested info block.
     */
    public InfoUI toInfoUI(Info info) {
        if ( info == null ) {
            return null;
        }

        int ratingU = 0;
        String commentU = null;

        ratingU = info.getRating();
        commentU = info.getComment();

        InfoUI infoUI = new InfoUI( ratingU, commentU );

        return infoUI;
    }

    public NpsUI toNpsUI(Nps nps) {
        if ( nps == null ) {
            return null;
        }

        // Unlike the other UI types built here, NpsUI is filled through setters after the
        // no-argument constructor, not through its constructor.
        NpsUI npsUI = new NpsUI();

        npsUI.setExists( nps.getExists() );
        // A null info leaves the NpsUI info as null, because toInfoUI returns null for null input.
        npsUI.setInfo( toInfoUI( nps.getInfo() ) );

        return npsUI;
    }

    /**
     * Copies fourteen product fields into the OrderProductItemUI constructor. The constructor
     * order differs from the read order: tyre is passed twelfth although it is read first. Match
     * the parameters by position when either side changes.
     */
    public OrderProductItemUI toOrderProductItemUI(ProductItem productItem) {
        if ( productItem == null ) {
            return null;
        }

        boolean tyreU = false;
        long idU = 0L;
        String titleU = null;
        int qtyU = 0;
        String imageU = null;
        double priceU = 0.0;
        double originalPriceU = 0.0;
        boolean inStockU = false;
        double moneyBackU = 0.0;
        AnnotatedStringUI moneyBackMessageU = null;
        String brandImageUrlU = null;
        String genericArticleU = null;
        String brandU = null;
        String numberU = null;

        tyreU = productItem.isTyre();
        idU = productItem.getId();
        titleU = productItem.getTitle();
        qtyU = productItem.getQty();
        imageU = productItem.getImage();
        priceU = productItem.getPrice();
        originalPriceU = productItem.getOriginalPrice();
        inStockU = productItem.isInStock();
        moneyBackU = productItem.getMoneyBack();
        // The money-back message is the only nested conversion in this method; every other field
        // is copied as it is.
        moneyBackMessageU = annotatedStringMapper.toAnnotatedStringUI( productItem.getMoneyBackMessage() );
        brandImageUrlU = productItem.getBrandImageUrl();
        genericArticleU = productItem.getGenericArticle();
        brandU = productItem.getBrand();
        numberU = productItem.getNumber();

        OrderProductItemUI orderProductItemUI = new OrderProductItemUI( idU, titleU, qtyU, imageU, priceU, originalPriceU, inStockU, moneyBackU, moneyBackMessageU, brandImageUrlU, genericArticleU, tyreU, brandU, numberU );

        return orderProductItemUI;
    }

    /**
     * Builds an OrderUI. The delivery, history and requests lists are copied into new ArrayLists,
     * while the articles and NPS are converted. Prices, address and annotated string pass through
     * unchanged, and the currency object is converted by CurrencyEntityMapper.
     */
    public OrderUI toOrderUI(Order order) {
        if ( order == null ) {
            return null;
        }

        NpsUI npsU = null;
        ArrayList deliveryU = null;
        ArrayList<OrderProductItemUI> articlesU = null;
        ArrayList historyU = null;
        ArrayList requestsU = null;
        long idU = 0L;
        long paymentIdU = 0L;
        String createdAtU = null;
        Price surchargeU = null;
        Price depositU = null;
        Price discountU = null;
        Price bonusU = null;
        Price deliveryCostU = null;
        Price paymentCostU = null;
        String tvaHolderU = null;
        Price tvaU = null;
        AnnotatedString annotatedStringU = null;
        Price grandTotalU = null;
        Price articlesTotalU = null;
        Price securityOrderCostU = null;
        String currencyViewU = null;
        CurrencyUI currencyObjU = null;
        Address addressU = null;
        boolean canReturnU = false;

        npsU = toNpsUI( order.getNps() );
        // The raw-typed copy gives a new list holding the same elements, so later changes to the
        // response list do not reach the UI list, but the elements themselves are shared. A null
        // list stays null rather than becoming empty.
        List list = order.getDelivery();
        if ( list != null ) {
            deliveryU = new ArrayList( list );
        }
        // Each article is converted by toOrderProductItemUI; a null article list leaves articlesU
        // null.
        articlesU = toOrderProductItemUIList( order.getArticles() );
        List list1 = order.getHistory();
        if ( list1 != null ) {
            historyU = new ArrayList( list1 );
        }
        List list2 = order.getRequests();
        if ( list2 != null ) {
            requestsU = new ArrayList( list2 );
        }
        idU = order.getId();
        paymentIdU = order.getPaymentId();
        createdAtU = order.getCreatedAt();
        surchargeU = order.getSurcharge();
        depositU = order.getDeposit();
        discountU = order.getDiscount();
        bonusU = order.getBonus();
        deliveryCostU = order.getDeliveryCost();
        paymentCostU = order.getPaymentCost();
        tvaHolderU = order.getTvaHolder();
        tvaU = order.getTva();
        annotatedStringU = order.getAnnotatedString();
        grandTotalU = order.getGrandTotal();
        articlesTotalU = order.getArticlesTotal();
        securityOrderCostU = order.getSecurityOrderCost();
        // currencyView keeps the plain currency string, while currencyObj below holds the
        // converted CurrencyUI.
        currencyViewU = order.getCurrency();
        currencyObjU = currencyEntityMapper.toCurrencyUI( order.getCurrencyObj() );
        addressU = order.getAddress();
        canReturnU = order.getCanReturn();

        // The constructor order differs from the assignment order above: delivery comes after
        // currencyObj, and npsU is last. Check each argument's position when adding or moving
        // fields.
        OrderUI orderUI = new OrderUI( idU, paymentIdU, createdAtU, surchargeU, depositU, discountU, bonusU, deliveryCostU, paymentCostU, tvaHolderU, tvaU, annotatedStringU, grandTotalU, articlesTotalU, securityOrderCostU, currencyViewU, currencyObjU, deliveryU, addressU, articlesU, historyU, canReturnU, requestsU, npsU );

        return orderUI;
    }

    /**
     * Keeps the input order. An empty list gives an empty ArrayList, and a null order becomes a
     * null entry because toOrderUI returns null for it.
     */
    public ArrayList<OrderUI> toOrderUIList(List<Order> list) {
        if ( list == null ) {
            return null;
        }

        ArrayList<OrderUI> arrayList = new ArrayList<OrderUI>();
        for ( Order order : list ) {
            arrayList.add( toOrderUI( order ) );
        }

        return arrayList;
    }

    /**
     * Same pattern for articles: the input order is kept, and a null ProductItem becomes a null
     * entry in the result.
     */
    public ArrayList<OrderProductItemUI> toOrderProductItemUIList(ArrayList<ProductItem> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<OrderProductItemUI> arrayList1 = new ArrayList<OrderProductItemUI>();
        for ( ProductItem productItem : arrayList ) {
            arrayList1.add( toOrderProductItemUI( productItem ) );
        }

        return arrayList1;
    }
}
