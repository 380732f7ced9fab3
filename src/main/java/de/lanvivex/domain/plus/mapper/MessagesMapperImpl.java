/*
 * Copies the success message of an order-create response's Messages block into a MessagesUI, and
 * returns null for null input.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.api.response.OrderCreateResponse;
import de.lanvivex.domain.plus.data.MessagesUI;

public class MessagesMapperImpl implements MessagesMapper {

    @Override
    public MessagesUI mapMessages(final OrderCreateResponse.Data.Messages messages) {
        if ( messages == null ) {
            return null;
        }

        String success = null;

        success = messages.getSuccess();

        MessagesUI messagesUI = new MessagesUI( success );

        return messagesUI;
    }
}
