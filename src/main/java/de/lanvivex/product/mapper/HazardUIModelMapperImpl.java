package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.product.data.models.HazardUIModel;

import java.util.ArrayList;
import java.util.List;

public class HazardUIModelMapperImpl implements HazardUIModelMapper {
    @Override
    public HazardUIModel toHazardModel(HazardUI map) {
        // Null input maps to null.
        if ( map == null ) {
            return null;
        }

        List arrayList = null;
        List arrayList1 = null;
        List images = map.getImages();
        // Images and PDF URLs go into new lists, so the model never shares the source lists. A
        // null list stays null.
        if ( images != null ) {
            arrayList = new ArrayList( images );
        }
        List pdfUrls = map.getPdfUrls();
        if ( pdfUrls != null ) {
            arrayList1 = new ArrayList( pdfUrls );
        }
        String description = map.getDescription();
        String title = map.getTitle();
        return new HazardUIModel( description, arrayList, arrayList1, title );
    }
}
