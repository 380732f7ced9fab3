/*
 * Abstract mapper whose subclasses turn a db Current record into a PriceObj.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.Current
import de.lanvivex.domain.product.data.model.PriceObj
import app.data.mapping.Mapper

abstract class CurrentMapper : Mapper {

    abstract fun toCurrentPriceObj(item: Current): PriceObj
}
