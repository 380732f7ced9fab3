/*
 * Marker type that extends Mapper and declares no members of its own.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper

interface CategoryMapper: Mapper
