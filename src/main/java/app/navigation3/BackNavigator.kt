package app.navigation3

import androidx.fragment.app.Fragment

/**
 * Implementations supply all seven methods; doBack's count defaults to 1.
 */
interface BackNavigator {
    fun onBackPressed()

    fun doBack(count: Int = 1)

    /** One screen back: the same as doBack(). */
    fun back() = doBack()

    fun canGoBack(): Boolean

    fun currentFragment(): Fragment?

    fun isVisible(): Boolean

    fun reset()

    fun setRootClass(c: Class<*>)
}
