package order.summary

sealed interface OrderInfoItem {
    data class InfoListItem(val infoItems: List<OrderInfoUiModel>) : OrderInfoItem
    /**
     * One package's info rows, with its index and the package total.
     */
    data class PackageItem(
        val packagesCount: Int,
        val packageIndex: Int,
        val infoItems: List<OrderInfoUiModel>
    ) : OrderInfoItem
}
