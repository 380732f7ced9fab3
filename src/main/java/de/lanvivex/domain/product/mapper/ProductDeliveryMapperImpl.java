/*
 * Derives a ProductDeliveryUI, holding the deliverable and tyre flags plus title and number, from
 * either a full ProductUI or an already built ProductDescriptionUI; both methods return null for
 * null input and fill the same four fields.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.ProductDeliveryUI;
import de.lanvivex.domain.product.data.model.ProductDescriptionUI;

public class ProductDeliveryMapperImpl implements ProductDeliveryMapper {
    @Override
    public ProductDeliveryUI toDeliveryUi(ProductUI productUI) {
        if (productUI == null) {
            return null;
        }
        boolean tyre = productUI.isTyre();
        boolean deliverable = productUI.getDeliverable();
        String title = productUI.getTitle();
        String number = productUI.getNumber();
        // The constructor takes deliverable first and then tyre, the reverse of the reads above;
        // swapping the arguments would silently mix up the flags.
        return new ProductDeliveryUI(deliverable, tyre, title, number);
    }

    @Override
    public ProductDeliveryUI toDeliveryUiFromDescription(ProductDescriptionUI productDescriptionUI) {
        if (productDescriptionUI == null) {
            return null;
        }
        boolean isTyre = productDescriptionUI.isTyre();
        boolean isDeliverable = productDescriptionUI.isDeliverable();
        String title = productDescriptionUI.getTitle();
        String number = productDescriptionUI.getNumber();
        return new ProductDeliveryUI(isDeliverable, isTyre, title, number);
    }
}
