package unnamed

/**
 * An event that hands each tracking kit extra values; by default none.
 */
interface ExtrasProvider {
    fun getExtras(kit: TrackingKit): MutableMap<Any, Any> = mutableMapOf()
}
