/*
 * Copies the push action's coupon value and its welcome, email and success texts into
 * PushActionUI; a null push action gives null.
 */
package de.lanvivex.domain.banners.mapper;

import de.lanvivex.core.models.api.response.PushAction;
import de.lanvivex.domain.banners.data.PushActionUI;

public class PushActionMapperImpl implements PushActionMapper {

    @Override
    public PushActionUI toPushActionUI(PushAction item) {
        if (item == null) {
            return null;
        }

        // The texts are positional, so a swapped pair would still compile but show the wrong text.
        return new PushActionUI(item.getCouponValue(), item.getWelcomeButton(), item.getWelcomeTitle(),
                item.getWelcomeDescription(), item.getEmailTitle(), item.getEmailDescription(),
                item.getSuccessTitle(), item.getSuccessDescription());
    }
}
