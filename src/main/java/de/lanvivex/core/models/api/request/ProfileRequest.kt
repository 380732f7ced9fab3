package de.lanvivex.core.models.api.request

import unnamed.BaseRequest

/**
 * Declares no members of its own beyond those inherited from BaseRequest.
 */
class ProfileRequest : BaseRequest()
