package app.bundle

import android.os.Bundle
import actions.SCREEN_DATA
import androidx.navigation.NavType

abstract class BundleReader<T> : NavType<T>(true) {

     fun readValue(bundle: Bundle?, key: String): T? {
        // A null bundle yields null without calling get.
        return bundle?.let { get(bundle, key) }
    }

    companion object {
        /** The screen's data (the link a browser launch opens) that a launcher's params carry. */
        fun read(params: Bundle): String? = params.getString(SCREEN_DATA)
    }
}
