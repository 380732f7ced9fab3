/*
 * Lists the outcomes of a reorder check: missing addresses, a pending selection, or OK.
 */
package de.lanvivex.domain.profile.history.data

enum class ReorderDecision {
    MISSING_ADDRESSES, NEED_TO_SELECT_SHIPPING_ADDRESS,
    NEED_TO_SELECT_BILLING_ADDRESS, NEED_TO_SELECT_PAYMENT_METHOD, OK
}
