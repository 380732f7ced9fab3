package de.lanvivex.domain.authentication.data

import result.BaseResult

/**
 * Adds no fields to BaseResult, so only its type distinguishes it.
 */
class LogoutResult : BaseResult()
