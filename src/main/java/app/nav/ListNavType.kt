/*
 * Navigation argument type for nullable lists of enum values. Each string is parsed by an EnumType
 * built for the element class, and repeated values are appended to the list built so far. The list
 * is stored in a Bundle as a serializable ArrayList and read back with an unchecked cast.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType

class ListNavType<D : Enum<*>>(
    type: Class<D>,
) : CollectionNavType<List<D>?>(
    isNullableAllowed = true,
) {

    /**
     * Element parsing and the element name used in this type's name both come from this EnumType.
     */
    private val elementType = NavType.EnumType(type)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): List<D>? {
        // Any stored value that is not a List, including a missing key, yields null.
        return when (val value = bundle.get(key)) {
            is List<*> -> (value as List<D>)
            else -> null
        }
    }

    override fun parseValue(value: String): List<D> =
        listOf(elementType.parseValue(value))

    /**
     * A null previous list counts as empty, so a previous list [A] plus the value "B" gives [A,
     * B].
     */
    override fun parseValue(value: String, prevValue: List<D>?): List<D> =
        (prevValue ?: emptyList()) + parseValue(value)

    override fun put(bundle: Bundle, key: String, value: List<D>?) {
        // The list is copied into an ArrayList so it can be stored as Serializable, and a null
        // list is stored as null.
        bundle.putSerializable(
            key,
            value?.let { ArrayList(it) }
        )
    }

    override val name: String
        get() = "List<${elementType.name}>"

    override fun serializeAsValues(value: List<D>?): List<String> =
        value?.map { it.toString() } ?: emptyList()

    override fun emptyCollection(): List<D> = emptyList()

    override fun valueEquals(value1: List<D>?, value2: List<D>?): Boolean {
        // Both lists are copied so that only their elements are compared, and two nulls count as
        // equal.
        return value1?.let { ArrayList(value1) } == value2?.let { ArrayList(value2) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListNavType<*>

        // Two instances are equal when their element EnumTypes are equal.
        return elementType == other.elementType
    }

    override fun hashCode() = elementType.hashCode()
}
