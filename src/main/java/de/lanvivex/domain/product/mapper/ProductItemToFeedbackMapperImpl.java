/*
 * Builds one FeedbackProductUI for each ShortProductUi. Each entry takes its id, number, image
 * URL, brand and generic article from the product, and a boolean from sellerChecker applied to the
 * product's seller.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.FeedbackProductUI;

import java.util.ArrayList;
import java.util.List;

import app.mappers.SellerMapper;

/**
 * Turns ShortProductUi entries into FeedbackProductUI. The seller checker is the shared
 * SellerMapper.INSTANCE.
 */
public class ProductItemToFeedbackMapperImpl implements ProductItemToFeedbackMapper {

    public final SellerMapper sellerChecker;

    public ProductItemToFeedbackMapperImpl() {
        this.sellerChecker = SellerMapper.INSTANCE;
    }

    public FeedbackProductUI toFeedbackProduct(final ShortProductUi product) {
        // These defaults cover a null product: ids stay 0, strings stay null and the flag stays
        // false. A null element therefore still yields a FeedbackProductUI rather than null.
        long id = 0L;
        String number = null;
        boolean isFromSeller = false;
        long productId = 0L;
        String imageUrl = null;
        String brand = null;
        String genericArticle = null;

        if (product != null) {
            id = product.getId();
            // A missing number becomes an empty string, whereas a null image URL, brand or generic
            // article passes through unchanged.
            if (product.getNumber() != null) {
                number = product.getNumber();
            } else {
                number = "";
            }
            isFromSeller = sellerChecker.isSellerUiIdMissing(product.getSeller());
            productId = product.getId();
            imageUrl = product.getImageUrl();
            brand = product.getBrand();
            genericArticle = product.getGenericArticle();
        }
        // productId and id both hold product.getId(); the trailing false and empty string are the
        // same for every entry.
        return new FeedbackProductUI(productId, id, imageUrl, number, brand, genericArticle, isFromSeller, false, "");
    }

    @Override
    public List<FeedbackProductUI> toFeedbacks(final List<ShortProductUi> products) {
        List<FeedbackProductUI> list = null;

        // A null list yields an empty list rather than null, unlike the other list mappers in this
        // package.
        if (products == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList(products.size());
            for (ShortProductUi product : products) {
                list.add(toFeedbackProduct(product));
            }
        }

        return list;
    }
}
