/*
 * Marker interface that adds no members beyond those inherited from Mapper.
 */
package de.lanvivex.checkout.data.mapper

import app.data.mapping.Mapper

interface PaypalObjectsMapper: Mapper {

}
