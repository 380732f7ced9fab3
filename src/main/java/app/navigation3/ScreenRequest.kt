package app.navigation3

import android.os.Bundle

/**
 * Declares three values only; every scene supplies all three.
 */
interface ScreenRequest {
    val bundle: Bundle

    val key: String

    val screen: String
}
