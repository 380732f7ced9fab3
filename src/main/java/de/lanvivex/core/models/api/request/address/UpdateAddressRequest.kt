package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

/**
 * This Update Address Request is empty.
 * */
class UpdateAddressRequest : MapConvertible()
