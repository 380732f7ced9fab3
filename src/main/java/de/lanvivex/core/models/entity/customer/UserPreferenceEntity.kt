/*
 * Holds a user's preference record: id, country id and an optional GMT string.
 */
package de.lanvivex.core.models.entity.customer

data class UserPreferenceEntity(
    var id: Long = 0,
    var countryId: Long = 0,
    var gmt: String? = null
)
