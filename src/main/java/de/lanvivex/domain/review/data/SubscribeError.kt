package de.lanvivex.domain.review.data

import de.lanvivex.core.net.ApiException

import unnamed.BaseResult

/**
 * Holds the ApiException privately, so nothing outside this class can read it.
 */
class SubscribeError (private val data: ApiException) : BaseResult()
