/*
 * Wraps a seller's annotated label in a SellerModel. The id and name are left out, and a null
 * seller gives null.
 */
package de.lanvivex.product.mapper.common;

import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.data.models.SellerModel;

public class SellerUiToSellerModelMapperImpl implements SellerUiToSellerModelMapper {

    @Override
    public SellerModel mapSeller(SellerUi sellerUi) {
        if (sellerUi == null) {
            return null;
        }

        AnnotatedStringUI label = sellerUi.getLabel();

        SellerModel sellerModel = new SellerModel(label);

        return sellerModel;
    }
}
