/*
 * Declares an abstract mapper that adds no members to Mapper.
 */
package de.lanvivex.profile.fragment.history.details.models.mappers

import app.data.mapping.Mapper

abstract class OrderProductItemUIToProductItemActionMapper : Mapper
