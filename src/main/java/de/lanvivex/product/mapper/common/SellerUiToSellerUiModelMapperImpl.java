/*
 * Maps a seller into a UI model holding its id, its name and the plain text of its annotated
 * label, which the helper created with this mapper extracts. A null seller gives null.
 */
package de.lanvivex.product.mapper.common;

import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.product.data.models.SellerUiModel;

import app.mappers.AnnotatedStringHelper;

public class SellerUiToSellerUiModelMapperImpl implements SellerUiToSellerUiModelMapper {

    public final AnnotatedStringHelper labelHelper = new AnnotatedStringHelper();

    @Override
    public SellerUiModel mapSellerUi(SellerUi sellerUi) {
        if (sellerUi == null) {
            return null;
        }

        String label = labelHelper.textOf(sellerUi.getLabel());
        Integer id = sellerUi.getId();
        String name = sellerUi.getName();

        // The constructor order is id, name, label.
        SellerUiModel sellerUiModel = new SellerUiModel(id, name, label);

        return sellerUiModel;
    }
}
