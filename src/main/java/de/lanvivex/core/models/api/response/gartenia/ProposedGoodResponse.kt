/*
 * Shared base type for the proposal responses, adding nothing to DefaultResponse.
 */
package de.lanvivex.core.models.api.response.gartenia

import de.lanvivex.core.models.api.response.DefaultResponse

abstract class ProposedGoodResponse : DefaultResponse()
