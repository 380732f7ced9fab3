/*
 * A field-less MapConvertible request type that, unlike its siblings, has no TAG constant.
 */
package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

class MainAddressRequest(
) : MapConvertible() {


}
