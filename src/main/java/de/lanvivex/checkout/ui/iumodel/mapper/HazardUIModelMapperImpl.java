/*
 * Converts a product hazard entry into its checkout UI model. Description and title are kept, and
 * images and PDF URLs are put into new lists. A null hazard, or a null list, stays null.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.checkout.ui.iumodel.HazardUIModel;
import de.lanvivex.domain.product.data.model.HazardUI;

import java.util.ArrayList;
import java.util.List;

public class HazardUIModelMapperImpl implements HazardUIModelMapper {

    @Override
    public HazardUIModel mapHazard(HazardUI item) {
        if (item == null) {
            return null;
        }

        List images = item.getImages();
        List list_images = images != null ? new ArrayList<>(images) : null;
        List pdfUrls = item.getPdfUrls();
        List list_pdfUrls = pdfUrls != null ? new ArrayList<>(pdfUrls) : null;
        String description = item.getDescription();
        String title = item.getTitle();
        // The constructor order is description, images, PDF URLs, title, which differs from the
        // order of the reads above.
        HazardUIModel hazardUIModel = new HazardUIModel(description,
                list_images,
                list_pdfUrls,
                title
        );
        return hazardUIModel;
    }
}
