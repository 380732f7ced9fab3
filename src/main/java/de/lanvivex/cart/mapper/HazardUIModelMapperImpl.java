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
        ArrayList arrayList = null;
        ArrayList arrayList2 = images != null ? new ArrayList(images) : null;
        List pdfUrls = hazardUI.getPdfUrls();
        if (pdfUrls != null) {
            arrayList = new ArrayList(pdfUrls);
        }
        String str = hazardUI.getDescription();
        String str3 = hazardUI.getTitle();
        return new HazardUIModel(str, arrayList2, arrayList, str3);
    }
}
