package de.lanvivex.domain.subscribe.data

import domainmodel.DomainResult

/**
 * Domain result that carries only the subscription flag.
 */
class EmailSubscriptionResult(
    val isSubscribed: Boolean
) : DomainResult()
