/*
 * Converts a seller info domain model into its UI model by copying the name, info title and info
 * text, and by reducing each page to a page UI model that keeps only its title. mapToUiModel hands
 * the page list to mapPages, which hands each element to mapPage. A null at any of these levels
 * maps to null instead of raising an exception.
 */
package de.lanvivex.product.ui.fragment.seller.mapper;

import de.lanvivex.domain.product.seller.data.SellerInfoModel;
import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import app.seller.info.SellerInfoPageUiModel;
import app.seller.info.SellerInfoUiModel;

import java.util.ArrayList;
import java.util.List;

public class SellerInfoModelToSellerInfoUiModelMapperImpl implements SellerInfoModelToSellerInfoUiModelMapper {
  @Override
  public SellerInfoUiModel mapToUiModel(SellerInfoModel sellerInfoModel) {
    if (sellerInfoModel == null) {
      return null;
    }

    // The locals start at null and are then set from the getters, so the constructor receives
    // exactly what the source holds, nulls included.
    String name = null;
    String infoTitle = null;
    AnnotatedStringUI infoText = null;
    List<SellerInfoPageUiModel> pages = null;

    name = sellerInfoModel.getName();
    infoTitle = sellerInfoModel.getInfoTitle();
    infoText = sellerInfoModel.getInfoText();
    // A null page list stays null here rather than becoming an empty list.
    pages = mapPages( sellerInfoModel.getPages() );

    SellerInfoUiModel sellerInfoUiModel = new SellerInfoUiModel( name, infoTitle, infoText, pages );

    return sellerInfoUiModel;
  }

  public List<SellerInfoPageUiModel> mapPages(List<SellerInfoPageModel> list) {
    if ( list == null ) {
      return null;
    }

    // The result is presized to the input and keeps its order. A null element maps to a null
    // entry, so three pages in always give three entries out.
    List<SellerInfoPageUiModel> list1 = new ArrayList<SellerInfoPageUiModel>( list.size() );
    for ( SellerInfoPageModel sellerInfoPageModel : list ) {
      list1.add( mapPage( sellerInfoPageModel ) );
    }

    return list1;
  }

  public SellerInfoPageUiModel mapPage(SellerInfoPageModel sellerInfoPageModel) {
    if ( sellerInfoPageModel == null ) {
      return null;
    }

    String title = null;

    title = sellerInfoPageModel.getTitle();

    SellerInfoPageUiModel sellerInfoPageUiModel = new SellerInfoPageUiModel( title );

    return sellerInfoPageUiModel;
  }
}
