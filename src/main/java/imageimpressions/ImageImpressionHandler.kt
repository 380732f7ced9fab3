package imageimpressions

import android.text.TextUtils
import app.impression.BaseVendorGroup

/**
 *    VendorGroup of the image pager's pages ("photo|3", "photo_360|0"): calls callback with the kind and the
 *    position of each visible page
 */
class ImageImpressionHandler(private val callback: (eventAction: String, position: Int) -> Unit) : BaseVendorGroup() {

    override fun isEnabled() = vendors.any { it.isPageEntry() }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        visibleVendors.filter { it.isPageEntry() }.forEach {
            val parts = it.split("|")
            callback(parts[0], parts[1].toInt())
        }
    }

    override fun requiresFullView() = true

    private fun String.isPageEntry(): Boolean {
        val parts = this.split("|")
        return parts.size == 2 && parts[1].isNotEmpty() && TextUtils.isDigitsOnly(parts[1])
    }
}
