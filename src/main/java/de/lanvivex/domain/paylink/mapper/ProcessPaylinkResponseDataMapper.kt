/*
 * Declares a mapper type that has no members of its own.
 */
package de.lanvivex.domain.paylink.mapper

import app.data.mapping.Mapper

interface ProcessPaylinkResponseDataMapper: Mapper {

}
