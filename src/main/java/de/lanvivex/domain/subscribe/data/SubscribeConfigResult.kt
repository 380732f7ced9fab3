/*
 * Pairs the check-in requirements with whether the user already receives emails.
 */
package de.lanvivex.domain.subscribe.data

data class SubscribeConfigResult(
    val requirements: CheckinRequirementsUI,
    val isSubscribedToEmails: Boolean
)
