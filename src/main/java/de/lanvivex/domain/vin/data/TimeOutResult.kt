package de.lanvivex.domain.vin.data

import unnamed.BaseResult

/**
 * Result with no payload; its type alone carries the outcome.
 */
class TimeOutResult : BaseResult()
