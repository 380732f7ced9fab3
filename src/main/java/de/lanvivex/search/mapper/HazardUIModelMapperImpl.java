/*
 * Converts a HazardUI into a HazardUiModel, carrying over the title, the description and the image
 * and PDF URL lists; null input gives null output.
 */
package de.lanvivex.search.mapper;

import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.categories.ui.model.common.HazardUiModel;

import java.util.ArrayList;
import java.util.List;

public class HazardUIModelMapperImpl implements HazardUIModelMapper {

    @Override
    public HazardUiModel mapToHazardUiModel(HazardUI hazardUI) {
        if ( hazardUI == null ) {
            return null;
        }

        List<String> images = null;
        List<String> list = hazardUI.getImages();
        if ( list != null ) {
            // Copies into a new ArrayList so the model does not share the source list; a null
            // source list stays null rather than becoming empty.
            images = new ArrayList<String>( list );
        }
        List<String> pdfUrls = null;
        List<String> list1 = hazardUI.getPdfUrls();
        if ( list1 != null ) {
            pdfUrls = new ArrayList<String>( list1 );
        }
        String description = hazardUI.getDescription();
        String title = hazardUI.getTitle();

        return new HazardUiModel( description, images, pdfUrls, title );
    }
}
