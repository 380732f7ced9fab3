package tracking

/**
 * The tracker the component injects into screens (AddressFragmentInjector, ProductPromoListInjector).
 */
interface EventTracker {
    fun trackAddVinCheck(id: Int)

    fun onClose()
}
