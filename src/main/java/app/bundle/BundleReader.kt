package app.bundle

import android.os.Bundle
import androidx.navigation.NavType

abstract class BundleReader<T> : NavType<T>(true) {

     fun readValue(bundle: Bundle?, key: String): T? {
        // A null bundle yields null without calling get.
        return bundle?.let { get(bundle, key) }
    }
}
