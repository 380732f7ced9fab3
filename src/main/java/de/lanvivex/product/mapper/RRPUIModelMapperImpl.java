/*
 * Maps a full product or a short product into the same RRP UI model. Both methods read the RRP
 * flag, sale, plus-sale flag and RRP info the same way and differ only in which formatter method
 * builds the RRP text. Each returns null for null input.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.product.data.models.RRPUIModel;

import app.delivery.ProductTextFormatter;

public class RRPUIModelMapperImpl implements RRPUIModelMapper {

    /**
     * A single formatter instance serves both conversions.
     */
    public final ProductTextFormatter rrpTextFormatter = new ProductTextFormatter();

    @Override
    public RRPUIModel toRRPModel(ProductUI ui) {
        if ( ui == null ) {
            return null;
        }

        boolean lanvivexPlusSale = false;
        int saleValue = 0;
        boolean rrp = false;
        String rrpText = null;
        String rrpInfo = null;

        rrp = ui.getRrp();
        // Sale is narrowed by an int cast. For a floating value the fraction is truncated toward
        // zero, so 12.9 becomes 12.
        saleValue = (int) ui.getSale();
        rrpText = rrpTextFormatter.formatProduct(ui);
        lanvivexPlusSale = ui.isLanvivexPlusSale();
        rrpInfo = ui.getRrpInfo();

        RRPUIModel rRPUIModel = new RRPUIModel( rrp, rrpText, saleValue, lanvivexPlusSale, rrpInfo );

        return rRPUIModel;
    }

    @Override
    public RRPUIModel toShortRRPModel(ShortProductUi ui) {
        if ( ui == null ) {
            return null;
        }

        boolean lanvivexPlusSale = false;
        int saleValue = 0;
        boolean rrp = false;
        String rrpText = null;
        String rrpInfo = null;

        rrp = ui.getRrp();
        // The same int truncation as in toRRPModel applies to the short product's sale.
        saleValue = (int) ui.getSale();
        // The text comes from the short-product formatter method; everything else matches
        // toRRPModel.
        rrpText = rrpTextFormatter.formatShortProduct(ui);
        lanvivexPlusSale = ui.isLanvivexPlusSale();
        rrpInfo = ui.getRrpInfo();

        RRPUIModel rRPUIModel = new RRPUIModel( rrp, rrpText, saleValue, lanvivexPlusSale, rrpInfo );

        return rRPUIModel;
    }
}
