package unnamed

import android.os.Bundle

/**
 * Readies a screen's arguments for reading the app's own Parcelable values.
 */
object BundleUtils {
    fun prepare(bundle: Bundle) {
        bundle.classLoader = BundleUtils::class.java.classLoader
    }
}
