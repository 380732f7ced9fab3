/*
 * Assembles one cart block from a section, a free delivery threshold and a disclaimer. When a
 * section is present, it supplies a sold-by header, the cart item models and the BeldeLix model
 * through CartSectionMapper, plus a safe order block through
 * SafeOrderToSafeOrderBlockUIModelMapper. The threshold is passed on unchanged, and the disclaimer
 * goes through ClickableAnnotatedStringMapper. Both mappers are taken from ServiceLocator in the
 * constructor.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel;
import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi;
import de.lanvivex.domain.cartv7.data.HeaderModel;
import de.lanvivex.domain.cartv7.data.SectionModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import cart.CartSectionMappingContext;
import cart.ui.block.CartItemBlockUiModel;
import cart.ui.block.BeldeLixUiModel;
import cart.ui.block.SoldByHeaderUiModel;
import cart.mapper.CartSectionMapper;
import safeorder.SafeOrderBlock;

import locator.ServiceLocator;

import java.util.List;

public class CartSectionToCartItemBlockUIMapperImpl extends CartSectionToCartItemBlockUIMapper {
    public final ClickableAnnotatedStringMapper clickableStringMapper;
    public final CartSectionMapper itemBlockHelper;
    public final SafeOrderToSafeOrderBlockUIModelMapper safeOrderMapper;

    public CartSectionToCartItemBlockUIMapperImpl() {
        itemBlockHelper = new CartSectionMapper();
        // Looked up once during construction; the explicit cast makes a locator entry of another
        // type fail with ClassCastException as this mapper is built.
        safeOrderMapper = ((SafeOrderToSafeOrderBlockUIModelMapper) ServiceLocator.getMapper((Class)SafeOrderToSafeOrderBlockUIModelMapper.class));
        clickableStringMapper = ((ClickableAnnotatedStringMapper) ServiceLocator.getMapper((Class)ClickableAnnotatedStringMapper.class));
    }

    @Override
    public CartItemBlockUiModel mapSection(SectionModel section, FreeDeliveryThresholdUi model, AnnotatedStringUI disclaimerAnnotation, CartSectionMappingContext context) {
        // Null is returned only when all three inputs are null; if any one is present a block is
        // built, with the section-derived parts left null when section is null.
        if (section == null && model == null && disclaimerAnnotation == null) {
            return null;
        }
        SoldByHeaderUiModel header = null;
        List cartItems = null;
        BeldeLixUiModel beldeLix = null;
        SafeOrderBlock safeOrder = null;
        if (section != null) {
            header = this.toBlockHeaderUi(section.getHeader(), context);
            cartItems = this.itemBlockHelper.mapSection(section, context);
            beldeLix = itemBlockHelper.mapBeldeLix(section, context);
            safeOrder = this.safeOrderMapper.mapSafeOrder(section.getSafeOrder());
        }
        // Mapped even without a section, so a disclaimer alone still produces a block.
        ClickableAnnotatedStringModel disclaimer = this.clickableStringMapper.mapClickableAnnotatedString(disclaimerAnnotation);
        return new CartItemBlockUiModel(header, cartItems, beldeLix, safeOrder, model, disclaimer);
    }

    /**
     * A null header gives a null SoldByHeaderUiModel; the id is a nullable Integer and passes
     * through without unboxing.
     */
    public SoldByHeaderUiModel toBlockHeaderUi(HeaderModel header, CartSectionMappingContext context) {
        if (header == null) {
            return null;
        }
        String label = header.getLabel();
        Integer id = header.getId();
        String name = header.getName();

        return new SoldByHeaderUiModel(label, id, name);
    }
}
