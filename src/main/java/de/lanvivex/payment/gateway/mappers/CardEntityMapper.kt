/*
 * A marker interface extending Mapper that declares no members of its own.
 */
package de.lanvivex.payment.gateway.mappers

import app.data.mapping.Mapper

interface CardEntityMapper : Mapper {
}
