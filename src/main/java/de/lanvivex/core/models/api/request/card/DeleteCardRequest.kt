/*
 * Request model with no fields of its own, extending MapConvertible.
 */
package de.lanvivex.core.models.api.request.card

import core.mapping.MapConvertible

class DeleteCardRequest : MapConvertible()
