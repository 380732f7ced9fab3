/*
 * Maps feedback products to image-only summary items, one per product, in input order.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.adapter.model.ImageOrderSummaryItemUI;
import de.lanvivex.domain.product.data.model.FeedbackProductUI;

import java.util.ArrayList;
import java.util.List;

public class ImageOrderSummaryItemMapperImpl implements ImageOrderSummaryItemMapper {

    /**
     * Only the image URL is taken from the product; every other product field is ignored.
     */
    public ImageOrderSummaryItemUI toImageItem(FeedbackProductUI productItem) {
        if ( productItem == null ) {
            return null;
        }

        String imageUrl = null;

        imageUrl = productItem.getImageUrl();

        ImageOrderSummaryItemUI imageOrderSummaryItemUI = new ImageOrderSummaryItemUI( imageUrl );

        return imageOrderSummaryItemUI;
    }

    @Override
    public List<ImageOrderSummaryItemUI> mapImageItems(List<FeedbackProductUI> products) {
        // A null list gives null, and an empty list gives an empty list.
        if ( products == null ) {
            return null;
        }

        List<ImageOrderSummaryItemUI> list = new ArrayList<ImageOrderSummaryItemUI>( products.size() );
        for ( FeedbackProductUI feedbackProductUI : products ) {
            // A null element becomes a null entry, so the output keeps the input's size and
            // positions.
            list.add( toImageItem( feedbackProductUI ) );
        }

        return list;
    }
}
