/*
 * Converts a hazard entry from the product response into a HazardUI, carrying over its description
 * and title and copying its image and PDF URL lists.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.api.response.HazardProductResponse;
import de.lanvivex.domain.product.data.model.HazardUI;

import java.util.ArrayList;
import java.util.List;

public class HazardMapperImpl implements HazardMapper {
    @Override
    public HazardUI toHazardUi(HazardProductResponse.Hazard hazard) {
        if (hazard == null) {
            return null;
        }
        List images = hazard.getImages();
        // Each list is copied into a new ArrayList so the UI object does not share the response's
        // list; a null list stays null rather than becoming empty.
        ArrayList imageList = images != null ? new ArrayList(images) : null;
        List pdfUrls = hazard.getPdfUrls();
        ArrayList pdfUrlList = pdfUrls != null ? new ArrayList(pdfUrls) : null;
        String description = hazard.getDescription();
        String title = hazard.getTitle();
        return new HazardUI(description, imageList, pdfUrlList, title);
    }
}
