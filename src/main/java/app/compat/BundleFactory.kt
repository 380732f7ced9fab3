package app.compat

import android.os.Bundle

/** Builds argument bundles from key-value pairs (androidx bundleOf), under the names the screens use. */
object BundleFactory {

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun newBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun empty(): Bundle = Bundle()

    @JvmStatic
    fun emptyBundle(): Bundle = Bundle()
}
