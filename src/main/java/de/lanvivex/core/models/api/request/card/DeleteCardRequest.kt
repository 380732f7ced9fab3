package de.lanvivex.core.models.api.request.card

import unnamed.BaseRequest

/**
 * Has no fields and no companion TAG, unlike its sibling requests.
 */
class DeleteCardRequest : BaseRequest()
