/*
 * Copies a HazardUI into a HazardUIModel field by field, giving the model its own copies of the
 * image and PDF URL lists.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.product.data.models.HazardUIModel;

import java.util.ArrayList;
import java.util.List;

public class HazardUIModelMapperImpl implements HazardUIModelMapper {
    @Override
    public HazardUIModel toHazardModel(HazardUI hazardUI) {
        if ( hazardUI == null ) {
            return null;
        }

        List imagesCopy = null;
        List pdfUrlsCopy = null;
        List images = hazardUI.getImages();
        // A missing list stays null instead of becoming empty; the same holds for pdfUrls below.
        if ( images != null ) {
            imagesCopy = new ArrayList( images );
        }
        List pdfUrls = hazardUI.getPdfUrls();
        if ( pdfUrls != null ) {
            pdfUrlsCopy = new ArrayList( pdfUrls );
        }
        String description = hazardUI.getDescription();
        String title = hazardUI.getTitle();
        return new HazardUIModel( description, imagesCopy, pdfUrlsCopy, title );
    }
}
