/*
 * Declares conversion of the messages part of an order-create response into a MessagesUI model.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.domain.plus.data.MessagesUI

import app.data.mapping.Mapper

interface MessagesMapper : Mapper {
    fun mapMessages(item: OrderCreateResponse.Data.Messages): MessagesUI
}
