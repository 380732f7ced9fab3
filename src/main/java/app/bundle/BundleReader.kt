package app.bundle

import android.os.Bundle
import app.viewmodel.s1

abstract class BundleReader<T> : s1<T>(true) {

     fun readValue(bundle: Bundle?, key: String): T? {
        // A null bundle yields null without calling a.
        return bundle?.let { a(bundle, key) }
    }
}
