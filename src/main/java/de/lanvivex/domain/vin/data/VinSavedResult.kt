package de.lanvivex.domain.vin.data

import unnamed.BaseResult

/**
 * Payload-free result; the class type alone carries the outcome.
 */
class VinSavedResult : BaseResult()
