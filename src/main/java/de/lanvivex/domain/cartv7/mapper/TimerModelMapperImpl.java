/*
 * Copies a cart-response RrpTimer's text and endsAt string into a TimerModel without parsing the
 * time, and returns null for a null timer.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.CartResponse;
import de.lanvivex.domain.cartv7.data.TimerModel;

@SuppressWarnings("ALL")
public class TimerModelMapperImpl implements TimerModelMapper {

    @Override
    public TimerModel toTimerModel( CartResponse.Data.RrpTimer rrpTimer ) {
        if ( rrpTimer == null ) {
            return null;
        }

        String text = rrpTimer.getText();

        String endsAt = rrpTimer.getEndsAt();

        TimerModel timerModel = new TimerModel( text, endsAt );

        return timerModel;
    }
}
