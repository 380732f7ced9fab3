/*
 * Declares a mapper type with no members of its own beyond Mapper.
 */
package de.lanvivex.domain.user.mapper

import app.data.mapping.Mapper

interface CustomerMapper : Mapper
