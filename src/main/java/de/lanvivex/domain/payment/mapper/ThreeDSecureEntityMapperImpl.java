/*
 * Copies the title, text and icon strings of a ThreeDSecureEntity into a new ThreeDSecureUI, and
 * returns null for a null entity.
 */
package de.lanvivex.domain.payment.mapper;

import de.lanvivex.core.models.entity.ThreeDSecureEntity;
import de.lanvivex.domain.payment.data.ThreeDSecureUI;

public class ThreeDSecureEntityMapperImpl implements ThreeDSecureEntityMapper {

    @Override
    public ThreeDSecureUI mapToUi(ThreeDSecureEntity threeDSecure) {
        if ( threeDSecure == null ) {
            return null;
        }

        String title = null;
        String text = null;
        String icon = null;

        title = threeDSecure.getTitle();
        text = threeDSecure.getText();
        icon = threeDSecure.getIcon();

        // The constructor takes title, text, icon in that order, so keep this call in step with
        // ThreeDSecureUI when fields are added.
        ThreeDSecureUI threeDSecureUI = new ThreeDSecureUI( title, text, icon );

        return threeDSecureUI;
    }
}
