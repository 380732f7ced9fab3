/*
 * Converts ShortProductModel records into ProductVinUI items for display, either singly or as a
 * list. The title comes from the interface's formatProductName helper, and the express flag comes
 * from SellerMapper's seller-id check on the product's seller.
 */
package de.lanvivex.domain.vin.mapper;

import de.lanvivex.core.db.models.ShortProductModel;
import de.lanvivex.domain.vin.data.ProductVinUI;

import java.util.ArrayList;
import java.util.List;

import app.mappers.SellerMapper;

public class ShortProductToProductVinMapperImpl implements ShortProductToProductVinMapper {

    /**
     * Shared SellerMapper instance, used only to decide expressAvailable.
     */
    public final SellerMapper sellerChecker = SellerMapper.INSTANCE;

    public ProductVinUI toProductVinUi(ShortProductModel source) {
        if ( source == null ) {
            return null;
        }

        boolean expressAvailable = false;
        String titleName = null;
        long productId = 0L;
        String productNumber = null;
        String productImage = null;
        String productLink = null;

        titleName = ShortProductToProductVinMapper.formatProductName( source );
        // expressAvailable is true exactly when isSellerIdMissing reports true for the product's
        // seller.
        expressAvailable = sellerChecker.isSellerIdMissing( source.getSeller() );
        productId = source.getId();
        productNumber = source.getNumber();
        productImage = source.getImageUrl();
        // The link is always set to an empty string; none of the model's fields are read for it.
        productLink = "";

        ProductVinUI productVinUi = new ProductVinUI( productId, titleName, productNumber, productImage, productLink, expressAvailable );

        return productVinUi;
    }

    @Override
    public List<ProductVinUI> mapProducts(List<ShortProductModel> source) {
        if ( source == null ) {
            // Unlike toProductVinUi, which returns null for null input, a null list never produces
            // null: callers get a fresh, modifiable empty list.
            return new ArrayList<ProductVinUI>();
        }

        List<ProductVinUI> list = new ArrayList<ProductVinUI>( source.size() );
        for ( ShortProductModel shortProductModel : source ) {
            list.add( toProductVinUi( shortProductModel ) );
        }

        return list;
    }
}
