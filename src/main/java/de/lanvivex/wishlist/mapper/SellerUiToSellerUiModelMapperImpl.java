/*
 * Maps a SellerUi to a SellerModel by passing its label across; a null input returns null.
 */
package de.lanvivex.wishlist.mapper;

import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.wishlist.ui.model.data.SellerModel;

public class SellerUiToSellerUiModelMapperImpl implements SellerUiToSellerUiModelMapper {
  @Override
  public SellerModel toSellerModel(SellerUi data) {
    // Only a null seller gives null; a seller with a null label still yields a model.
    if (data == null) {
      return null;
    }
    AnnotatedStringUI label = null;
    label = data.getLabel();
    SellerModel sellerModel = new SellerModel( label);
    return sellerModel;
  }
}
