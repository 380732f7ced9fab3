/*
 * Converts a product shown in a list or gallery, together with the screen's filter, category,
 * manufacturer, search and source data, into a CartAddAction. Both overloads build the product
 * part with a helper inherited from CartAddActionMapper and copy the remaining fields across. They
 * differ only in whether a picture count is passed and which helper builds the ProductItemAction.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.tracker.action.ProductItemAction;

import app.analytics7.CartAddAction;

import java.util.ArrayList;
import java.util.List;

public class CartAddActionMapperImpl extends CartAddActionMapper {

    @Override
    public CartAddAction convert(
            ShortProductUi product,
            int galleryPosition,
            Integer pictureCount,
            String filterName,
            List filterValues,
            Integer categoryFrom,
            Integer manufacturerId,
            String searchQuery,
            int listCount,
            String from,
            List filterActions) {
        // Null is returned only when every reference argument is null. The int arguments are
        // ignored here, so a call with only listCount = 3 and everything else null still returns
        // null.
        if (product == null && pictureCount == null && filterName == null && filterValues == null && categoryFrom == null && manufacturerId == null && searchQuery == null && from == null && filterActions == null) {
            return null;
        }

        // filterActions is copied into a new list, so later changes to the caller's list do not
        // reach the action. Null stays null.
        List list_filterActions = filterActions != null ? new ArrayList<>(filterActions) : null;
        ProductItemAction mapProductItemAction_product = mapProductItemAction(product, galleryPosition, pictureCount, filterName, filterValues);
        return new CartAddAction(
                mapProductItemAction_product,
                categoryFrom,
                manufacturerId,
                searchQuery,
                listCount,
                from,
                list_filterActions,
                null);
    }

    @Override
    public CartAddAction convert(
            ShortProductUi product,
            int position,
            String filterName,
            List filterValues,
            Integer categoryFrom,
            Integer manufacturerId,
            String searchQuery,
            int listCount,
            String from,
            List filterActions) {
        // Same all-null rule as the other overload, without a picture count. Neither position nor
        // listCount counts.
        if (product == null && filterName == null && filterValues == null && categoryFrom == null && manufacturerId == null && searchQuery == null && from == null && filterActions == null) {
            return null;
        }

        List list_filterActions = filterActions != null ? new ArrayList<>(filterActions) : null;
        ProductItemAction mapShortProductItemAction_product = mapShortProductItemAction(product, position, filterName, filterValues);
        return new CartAddAction(
                mapShortProductItemAction_product,
                categoryFrom,
                manufacturerId,
                searchQuery,
                listCount,
                from,
                list_filterActions,
                null);
    }
}
