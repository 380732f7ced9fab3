/*
 * Builds a CartAddAction analytics event from a product and its list and page context. The product
 * part becomes a ProductItemAction through the inherited toProductItemAction, and the interactive
 * properties list is copied.
 */
package de.lanvivex.wishlist.mapper;

import app.analytics7.CartAddAction;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.ArrayList;
import java.util.List;

public class CartAddActionMapperImpl extends CartAddActionMapper {
  @Override
  public CartAddAction createCartAddAction(ShortProductUi product, int position, String htmlContent,
      List<String> additionalProperties, Integer pageId, Integer feedId, String categoryName,
      int count, String sectionId, List<Integer> interactiveProperties) {
    // Null is returned only when every reference argument is null; position and count are
    // primitives and play no part in this check.
    if (product == null && htmlContent == null && additionalProperties == null && pageId == null
        && feedId == null && categoryName == null && sectionId == null && interactiveProperties == null) {
      return null;
    }
    // A new copy is made, so later changes to the caller's list do not reach the event; a null
    // list stays null.
    List<Integer> interactiveList =
        interactiveProperties != null ? new ArrayList<Integer>(interactiveProperties) : null;
    ProductItemAction productItemAction = toProductItemAction( product,  position,  htmlContent,  additionalProperties);
    CartAddAction cartAddAction = new CartAddAction( productItemAction,  pageId,  feedId,  categoryName,  count,  sectionId,  interactiveList,  null);
    return cartAddAction;
  }
}
