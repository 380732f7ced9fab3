package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.RRPUIModel;
import de.lanvivex.domain.product.data.ShortProductUi;

import cart.mapper.PriceFormatter;

/**
 * Builds the RRPUIModel for a product: whether it is displayed, the original price text from
 * PriceFormatter, the sale percentage, the plus-sale flag and the tooltip text.
 */
public class RRPUIModelMapperImpl implements RRPUIModelMapper {
    public final PriceFormatter priceFormatter;

    public RRPUIModelMapperImpl() {
        priceFormatter = new PriceFormatter();
    }

    @Override
    public RRPUIModel mapRrp(ShortProductUi item) {
        if (item == null) {
            return null;
        }
        boolean isDisplayed = item.getRrp();
        // A fractional sale value is truncated toward zero by the int cast, so 15.7 becomes 15.
        int percent = (int) item.getSale();
        String priceText = priceFormatter.getFormattedOriginalPrice(item);
        boolean hasLanvivexPlus = item.isLanvivexPlusSale();
        String tooltip = item.getRrpInfo();

        // priceText comes before percent in the constructor, not in the order the values were
        // read.
        return new RRPUIModel(isDisplayed, priceText, percent, hasLanvivexPlus, tooltip);
    }
}
