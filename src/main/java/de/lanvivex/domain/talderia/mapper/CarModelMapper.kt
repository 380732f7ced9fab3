/*
 * Declares no members beyond the Mapper contract it extends.
 */
package de.lanvivex.domain.talderia.mapper

import app.data.mapping.Mapper

interface CarModelMapper : Mapper
