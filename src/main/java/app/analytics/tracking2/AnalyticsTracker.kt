/*
 * Stores analytics attributes in a LocalRepository under fixed string keys, with one setter per
 * attribute. setAttribute routes one named attribute with either a string or a long value, while
 * setAttributes reads known keys from an untyped map, parsing ids through AttributeParser and
 * turning other values into strings. project_id is overwritten only when forced or when the stored
 * value is "0". user_type must be one of the two allowed values, or MessageException is thrown
 * before anything is written.
 */
package app.analytics.tracking2

import app.attributes.AttributeParser
import app.errors2.MessageException
import de.lanvivex.kmtx.data.local.LocalRepository

class AnalyticsTracker(private val localRepo: LocalRepository) {
    private val allowedUserTypes = listOf("guest_user", "logged_user")

    suspend fun setClientId(id: Long) = localRepo.setLong("client_id", id)

    /**
     * A null key is stored as "n/a", so this key is never written as null.
     */
    suspend fun setBasketLogKey(key: String?) = localRepo.setString("BasketLogKey", key ?: "n/a")

    suspend fun setUserType(type: String) {
        type.apply {
            if (!allowedUserTypes.contains(this)) {
                throw MessageException("$this is not allowed user type")
            }
            localRepo.setString("user_type", this)
        }
    }

    /**
     * Записывает project_id, если установка принудительная
     * или сохранённое значение равно "0".
     */
    suspend fun syncProjectId(projectId: String, geo_country_name: Boolean) {
        // Absent values read as "-1", so without the flag they are kept. For example, a stored "0"
        // with the flag false is replaced, and a stored "7" stays.
        localRepo.getString("project_id", "-1").apply {
            if (geo_country_name || this == "0") {
                    localRepo.setString("project_id", projectId)
            }
        }

    }

    /**
     * Stored as a string, not a long. Zero and negative ids both become "0", so -5 is stored as
     * "0" and 42 as "42".
     */
    suspend fun setCarId(carId: Long) = localRepo.setString("car_id", if (carId > 0) "$carId" else "0")

    suspend fun setCategoryId(categoryId: Long) = localRepo.setLong("category_id", categoryId)

    suspend fun setScreenName(screen: String?) = localRepo.setString("SCREEN_NAME", screen)

    suspend fun setGeoCountry(country: String?) = localRepo.setString("geo_country_name", country)

    suspend fun setAttribute(
        attribute: String,
        value: String? = null,
        longValue: Long = 0
    ) {
        // Unknown names are ignored. project_id is always forced here. For SCREEN_NAME,
        // geo_country_name and user_type, a null value skips the write. BasketLogKey instead
        // stores "n/a". Id attributes use longValue, so omitting it writes 0.
        when (attribute) {
            "project_id" -> value?.let { syncProjectId(value, geo_country_name = true) }
            "client_id" -> setClientId(longValue)
            "BasketLogKey" -> setBasketLogKey(value)
            "geo_country_name" -> value?.let { setGeoCountry(value) }
            "user_type" -> value?.let { setUserType(value) }
            "car_id" -> setCarId(longValue)
            "category_id" -> setCategoryId(longValue)
            "SCREEN_NAME" -> value?.let { setScreenName(value) }
        }
    }

    suspend fun setAttributes(attributes: Map<String, Any>) {
        if (attributes.isEmpty()) { return }
        // Keys are handled in this fixed order, whatever the map's order.
        attributes["car_id"]?.let { carId -> setCarId(AttributeParser.parseLong(carId, "car_id")) }
        attributes["client_id"]?.let { clientId -> setClientId(AttributeParser.parseLong(clientId, "client_id")) }
        attributes["category_id"]?.let { categoryId -> setCategoryId(AttributeParser.parseLong(categoryId, "category_id")) }
        attributes["BasketLogKey"]?.let { basketLogKey -> setBasketLogKey(basketLogKey.toString()) }
        // An invalid user_type throws here, after the ids and BasketLogKey are stored but before
        // SCREEN_NAME, project_id and geo_country_name.
        attributes["user_type"]?.let { userType -> setUserType(userType.toString()) }
        attributes["SCREEN_NAME"]?.let { setScreenName(it.toString()) }
        // project_id перезаписывается принудительно только вместе с geo_country_name, иначе — лишь если сохранён "0".
        attributes["project_id"]?.let { projectId -> syncProjectId(projectId.toString(), attributes.containsKey("geo_country_name")) }
        attributes["geo_country_name"]?.let { geoCountry -> setGeoCountry(geoCountry.toString()) }
    }
}
