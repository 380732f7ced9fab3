/*
 * Converts cart product entries into the rows shown on the checkout summary screen.
 * mapProductItems walks the input list and calls toSummaryProductItemUI for each entry. That
 * method reads identity, image, naming, quantity, price, tyre-label and hazard fields from the
 * ShortProductUi. It hands formatting to ProductTitleFormatter, RrpModelMapper, PriceFormatter and
 * the hazard and delivery-date mappers. The Android context is used only for formatting the
 * expected delivery date.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import android.content.Context;

import de.lanvivex.checkout.ui.iumodel.CheckoutEDDUIModel;
import de.lanvivex.checkout.ui.iumodel.HazardUIModel;
import de.lanvivex.checkout.ui.iumodel.RRPUIModel;
import de.lanvivex.checkout.ui.iumodel.SummaryProductItemUIModel;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import org.mapstruct.factory.Mappers;

import checkout.summary.ui.ProductTitleFormatter;
import checkout.summary.ui.RrpModelMapper;

import app.mappers.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class ProductUIToSummaryProductItemUIModelMapperImpl implements ProductUIToSummaryProductItemUIModelMapper {

    public final RrpModelMapper priceMapper = new RrpModelMapper();

    public final ProductTitleFormatter moneyBackMapper = new ProductTitleFormatter();

    public final HazardUIModelMapper hazardMapper = Mappers.getMapper(HazardUIModelMapper.class);

    public final PriceFormatter priceFormatter = PriceFormatter.INSTANCE;

    public final CheckoutEDDMapper eddMapper = Mappers.getMapper(CheckoutEDDMapper.class);

    private String priceText(ShortProductUi ui) {
        AnnotatedStringUI priceInfo = ui.getPriceInfo();
        // Returns the plain text of the price annotation, or null when the product has none.
        return priceInfo == null ? null : priceInfo.getText();
    }

    public SummaryProductItemUIModel toSummaryProductItemUI(ShortProductUi item, Context context) {
        // Every field starts at a neutral default, so a null item still yields a model with zero
        // ids, null texts and false flags.
        long id = 0;
        long fileIdSupplier = 0;
        String produktnummer = null;
        String supplierImageUrl = null;
        String imageUrl = null;
        String productName = null;
        CharSequence freeDeliveryText = null;
        AnnotatedStringUI moneyBackMessage = null;
        AnnotatedStringUI moneyBackConditionsText = null;
        String qtyText = null;
        String priceTextItemPrice = null;
        RRPUIModel rrpModelItemPrice = null;
        String priceFormatter_priceToStringEks = null;
        String priceInfo = null;
        String noiseLevelText = null;
        String rolResistText = null;
        String wetGripText = null;
        HazardUIModel hazardModel = null;
        CheckoutEDDUIModel eddUI = null;
        boolean isTyre = false;
        boolean mIsFreeDelivery = false;
        boolean hasMaxQty = false;
        boolean hasMinQty = false;
        if (item != null) {
            // Both id and fileIdSupplier are filled from the same product id.
            fileIdSupplier = item.getId();
            id = item.getId();
            imageUrl = item.getImageUrl();
            productName = moneyBackMapper.buildProductName(item);
            freeDeliveryText = moneyBackMapper.buildDescription(item);
            mIsFreeDelivery = item.isFreeDelivery();
            moneyBackMessage = item.getMoneyBackMessage();
            qtyText = String.valueOf(item.getQty());
            priceTextItemPrice = moneyBackMapper.formatGrandTotal(item);
            hasMaxQty = moneyBackMapper.hasQtyBigger(item);
            rrpModelItemPrice = priceMapper.toRrpModel(item);
            hasMinQty = moneyBackMapper.hasQtyLess(item);
            priceFormatter_priceToStringEks = priceFormatter.priceToString(item.getPrice());
            priceInfo = priceText(item);
            isTyre = item.isTyre();
            // A missing product number becomes an empty string instead of null, unlike the other
            // text fields. With a null item it stays null.
            produktnummer = item.getNumber() != null ? item.getNumber() : "";
            supplierImageUrl = item.getBrandImageUrl();
            moneyBackConditionsText = item.getVatAnnotation();
            // The delivery-date mapper returns null for a missing EDD object, so eddUI can be null
            // even when the item is not.
            CheckoutEDDUIModel mapEdd_eddObject = eddMapper.mapEdd(item.getEddObject(), context);
            eddUI = mapEdd_eddObject;
            noiseLevelText = item.getNoiseLevel();
            rolResistText = item.getRolResist();
            wetGripText = item.getWetGrip();
            HazardUIModel mapHazard_item = hazardMapper.mapHazard(item.getHazard());
            hazardModel = mapHazard_item;
        }

        // The flag passed right after freeDeliveryText is the constant false for every item.
        SummaryProductItemUIModel summaryProductItemUIModel = new SummaryProductItemUIModel(
            produktnummer,
            isTyre,
            supplierImageUrl,
            imageUrl,
            productName,
            freeDeliveryText,
            false,
            mIsFreeDelivery,
            moneyBackMessage,
            moneyBackConditionsText,
            qtyText,
            priceTextItemPrice,
            rrpModelItemPrice,
            priceFormatter_priceToStringEks,
            priceInfo,
            hasMaxQty,
            hasMinQty,
            id,
            fileIdSupplier,
            noiseLevelText,
            rolResistText,
            wetGripText,
            hazardModel,
            eddUI
        );
        return summaryProductItemUIModel;
    }

    @Override
    public List<SummaryProductItemUIModel> mapProductItems(List list, Context context) {
        // A null list maps to an empty list, not null, so callers can iterate the result directly.
        if (list == null) return new ArrayList<>();

        List<SummaryProductItemUIModel> ret = new ArrayList(list.size());
        // The raw list is cast to ShortProductUi elements, so an element of another type throws
        // ClassCastException during iteration. Null elements are not skipped; each one yields a
        // default-filled model.
        for (ShortProductUi shortProductUi : (List<ShortProductUi>) list) {
            SummaryProductItemUIModel e = toSummaryProductItemUI(shortProductUi, context);
            ret.add(e);
        }
        return ret;
    }
}
