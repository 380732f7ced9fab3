package de.lanvivex.core.models.api.request

import core.mapping.MapConvertible

/**
 * Declares no members of its own beyond those inherited from MapConvertible.
 */
class ProfileRequest : MapConvertible()
