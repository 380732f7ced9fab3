/*
 * Builds a success UI object from a summary cart model and a message, keeping only the cart's type
 * from the cart model.
 */
package de.lanvivex.domain.beldelix.mapper;

import de.lanvivex.domain.beldelix.data.SuccessBeldeLixUI;
import de.lanvivex.domain.summary.data.BeldeLixType;
import de.lanvivex.domain.summary.data.SummaryCartModel;

public class PurchaseMapperImpl implements PurchaseMapper {
    @Override
    public SuccessBeldeLixUI toSuccessBeldeLix(SummaryCartModel summaryCartModel, String message) {
        // Returns null only when both inputs are null; a null cart with a message still yields an
        // object, with a null type.
        if (summaryCartModel == null && message == null) {
            return null;
        }

        BeldeLixType type;

        type = summaryCartModel == null ? null : summaryCartModel.getBeldeLixType();

        SuccessBeldeLixUI successBeldeLixUI = new SuccessBeldeLixUI(type, message);

        return successBeldeLixUI;
    }
}
