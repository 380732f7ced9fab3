/*
 * Declares an interface that adds no members of its own to Mapper.
 */
package de.lanvivex.domain.profile.history.mapper

import app.data.mapping.Mapper

interface OrderMapper : Mapper
