package app.navigation3

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import app.navigation4.NavigationAction
import callbacks.ComposableContent3
import java.util.Stack

/**
 * Combines ScreenHost, TabNavigator and BackNavigator, so an implementation supplies all their
 * methods.
 */
interface AppRouter : ScreenHost, TabNavigator, BackNavigator {

    val activeDialog: DialogFragment?

    val currentFragment: Fragment?

    val fragmentManager: FragmentManager

    fun clearAll()

    fun clearHistory()

    fun getHistory(): Stack<Fragment>?

    fun getTopFragment(): Fragment

    fun previousFragment(): Fragment?

    fun navigate(screenAlias: String, bundle: Bundle = Bundle(), tab: Int = 0)

    /** Leaves the current screen: one step back. */
    fun close() = doBack()

    /** Carries out a view model's navigation action. */
    fun execute(action: NavigationAction) =
        when (action) {
            is NavigationAction.NavigateTo -> navigate(action.alias, action.arguments)
            is NavigationAction.NavigateBack -> doBack()
        }

    /** Opens a screen or dialog by class name, as [navigate] does. */
    fun open(screenAlias: String, bundle: Bundle = Bundle(), tab: Int = 0)

    /** Sets the tab index the navigator works in before the next navigation. */
    fun setNavigationMode(mode: Int)

    fun push(screenScene: ScreenRequest)

    fun restoreState(outState: Bundle)

    fun setHistory(rootFragment: MutableList<Fragment>)

    fun setListener(listener: FragmentCreator?)

    /** Called with the tab index, the current fragment and the open dialog after each change. */
    fun addOnTabChangedListener(listener: ComposableContent3<Int, Fragment?, Fragment?>)

    fun removeOnTabChangedListener(listener: ComposableContent3<Int, Fragment?, Fragment?>)

    /** The selected tab was tapped again: back to its root screen. */
    fun reselectTab()

    fun initialize(
        startTab: Int = 0,
        intent: Intent? = null,
        state: Bundle? = null,
        fragmentFactory: FragmentFactory = FragmentFactory(),
    )

    interface FragmentCreator {
        fun createFragment(i: Int): Fragment

        fun getCount(): Int
    }

    interface RouterProvider {
        fun getRouter(): AppRouter
    }
}
