/*
 * Copies a model video preview field by field, without conversion, into the UI's VideoPreview
 * type, and returns null when the input is null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.ProductModel;
import de.lanvivex.domain.product.data.ProductUI;

public class ProductModelVideoPreviewMapperImpl implements ProductModelVideoPreviewMapper {

    @Override
    public ProductUI.VideoPreview toVideoPreview(ProductModel.VideoPreview videoPreview) {
        if ( videoPreview == null ) {
            return null;
        }

        int itemsCount = videoPreview.getItemsCount();
        int id = videoPreview.getId();
        String title = videoPreview.getTitle();
        String previewUrl = videoPreview.getPreviewUrl();
        int showCount = videoPreview.getShowCount();
        String url = videoPreview.getUrl();
        String youtubeId = videoPreview.getYoutubeId();

        // Three ints and four Strings are passed by position, so exchanging two values of the same
        // type would compile unnoticed.
        ProductUI.VideoPreview uiPreview = new ProductUI.VideoPreview(
            itemsCount,
            id,
            title,
            previewUrl,
            showCount,
            url,
            youtubeId
        );

        return uiPreview;
    }
}
