/*
 * Models the three alternative-part popup actions as a closed set, with each subclass fixing its
 * analytics event name and carrying the product id.
 */
package analytics.alternativepart

sealed class AlternativePartPopupAction(val eventName: String) {
    abstract val productId: Long

    class Show(override val productId: Long)
        : AlternativePartPopupAction("alternative_part_popup")

    /**
     * Only a click carries the generic and category ids.
     */
    class Click(
        override val productId: Long,
        val genericId: Int,
        val categoryId: Int
    ) : AlternativePartPopupAction("alternative_part_popup_click")

    class Close(override val productId: Long)
        : AlternativePartPopupAction("alternative_part_popup_close")
}
