/*
 * Contract for opening the Plus screens; each method takes the guest flag and the current plan.
 * The enum below lists the Plus link types, each with the string value it is matched by.
 */
package app.deeplink.plus

interface PlusUrlHandler {
    fun openPlusAsync(isGuest: Boolean, currentPlusPlan: String)

    fun openChoosePlanAsync(isGuest: Boolean, currentPlusPlan: String)

    fun openChoosePlan(isGuest: Boolean, currentPlusPlan: String)

    fun openChangePlan(isGuest: Boolean, currentPlusPlan: String)

    fun openActivePlan(isGuest: Boolean, currentPlusPlan: String)
}

/**
 * The Plus link types the server reports, by their type value.
 */
enum class ValidationException(val value: String) {
    PLUS("plus"),
    CHOOSE_PLAN("plusChoosePlan"),
    CHANGE_PLAN("plusChangePlan"),
    ACTIVATE_PLAN("plusActivePlan"),
}
