/*
 * Sorts address entities so the highest id comes first, by passing a comparator that swaps its
 * arguments to Kotlin's stable sortedWith.
 */
package app.address7

import de.lanvivex.core.models.entity.address.AddressEntity

/**
 * Сортировка по по ID в нисходящем порядке
 */
class AddressSorter {

    fun sortByIdDescending(addresses: List<AddressEntity>): List<AddressEntity> {
        return addresses.sortedWith(AddressIdComparator())
    }

    class AddressIdComparator : Comparator<AddressEntity> {

        override fun compare(o1: AddressEntity, o2: AddressEntity): Int {
            val firstId = o1.id
            val secondId = o2.id
            // Passing secondId before firstId reverses natural order: ids 3 and 7 compare as 7
            // against 3, so 7 sorts first.
            return compareValues(secondId, firstId)
        }
    }

    companion object
}
