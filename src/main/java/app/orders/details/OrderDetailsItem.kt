/*
 * Closed set of row models for the order-details info list. Exhaustive when-expressions over it
 * force each new subtype to be handled wherever rows are rendered.
 */
package app.orders.details

import android.os.Bundle
import androidx.annotation.IdRes
import de.lanvivex.domain.system.data.AnnotatedStringUI

sealed interface OrderDetailsItem {

    data class TitleWithText(
        val title: String,
        val value: String,
        @IdRes val itemId: Int,
    ) : OrderDetailsItem

    data class TitleWithTextCopyable(
        val title: String,
        val value: String,
        @IdRes val itemId: Int,
    ) : OrderDetailsItem

    /**
     * clickDestination and arguments are passed together in a navigation action when the row is
     * tapped.
     */
    data class TitleWithTextClickable(
        val title: String,
        val value: String,
        val clickDestination: String,
        @IdRes val itemId: Int,
        val arguments: Bundle
    ) : OrderDetailsItem

    data class RateButton(
        val orderId: String
    ) : OrderDetailsItem

    data class ReturnButton(
        val text: AnnotatedStringUI
    ) : OrderDetailsItem
}
