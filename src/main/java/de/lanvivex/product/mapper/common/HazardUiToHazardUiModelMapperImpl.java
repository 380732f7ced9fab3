/*
 * Maps a hazard into its UI model, copying the image and PDF URL lists into new lists so that the
 * model does not share list objects with the source. A null hazard gives null.
 */
package de.lanvivex.product.mapper.common;

import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.product.data.models.HazardUIModel;

import java.util.ArrayList;
import java.util.List;

public class HazardUiToHazardUiModelMapperImpl implements HazardUiToHazardUiModelMapper {

    @Override
    public HazardUIModel mapHazard(HazardUI hazardUI) {
        if (hazardUI == null) {
            return null;
        }

        // A missing list stays null rather than becoming empty, so consumers must handle null.
        List images = null;
        List imageList = hazardUI.getImages();
        if (imageList != null) {
            images = new ArrayList<>(imageList);
        }
        List pdfUrls = null;
        List pdfUrlList = hazardUI.getPdfUrls();
        if (pdfUrlList != null) {
            pdfUrls = new ArrayList<>(pdfUrlList);
        }
        String description = hazardUI.getDescription();
        String title = hazardUI.getTitle();

        // The constructor order is description, images, pdfUrls, title.
        HazardUIModel hazardUIModel = new HazardUIModel(description, images, pdfUrls, title);

        return hazardUIModel;
    }
}
