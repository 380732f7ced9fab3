/*
 * Maps a product's HazardUI into the cart's HazardUIModel. Description and title are copied, and
 * the image and PDF URL lists get new shallow copies; null input gives null, and a null list stays
 * null.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.HazardUIModel;
import de.lanvivex.domain.product.data.model.HazardUI;

import java.util.ArrayList;
import java.util.List;

public class HazardUIModelMapperImpl implements HazardUIModelMapper {
    @Override
    public HazardUIModel mapHazard(HazardUI hazardUI) {
        if (hazardUI == null) {
            return null;
        }
        List images = hazardUI.getImages();
        ArrayList pdfUrlsCopy = null;
        // A new list keeps later changes to the product's image list out of the model.
        ArrayList imagesCopy = images != null ? new ArrayList(images) : null;
        List pdfUrls = hazardUI.getPdfUrls();
        if (pdfUrls != null) {
            pdfUrlsCopy = new ArrayList(pdfUrls);
        }
        String description = hazardUI.getDescription();
        String title = hazardUI.getTitle();
        return new HazardUIModel(description, imagesCopy, pdfUrlsCopy, title);
    }
}
