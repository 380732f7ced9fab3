/*
 * Empty request body with no fields, convertible through its MapConvertible base.
 */
package de.lanvivex.core.models.api.request

import core.mapping.MapConvertible

class AddCouponRequest : MapConvertible() {

}
