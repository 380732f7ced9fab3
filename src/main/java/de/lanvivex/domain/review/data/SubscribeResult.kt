package de.lanvivex.domain.review.data

import unnamed.BaseResult

/**
 * Carries no data of its own; only its type marks the outcome.
 */
class SubscribeResult : BaseResult()
