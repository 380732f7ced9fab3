/*
 * Resolves which screen a View belongs to and packages it as an ActionScreenInfo.
 * getParentScreenInfo tries candidates in a fixed order and returns the first match. First comes
 * the last Compose navigation destination, for Compose views and Compose dialog layouts. Then come
 * the dialog held by DialogStore, the current activity's fragments from the highest level down,
 * and finally the activity's decor view. If nothing contains the view, it reports an exception and
 * still returns the activity's info. Every candidate passes through getScreenInfo, which needs an
 * intent extra keyed by the screen's hashCode and adds an analytics view name found by reflection.
 */
package com.fenroza.trackingSystem.internal.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.event.ComposeNavDestinationStore
import com.fenroza.trackingSystem.internal.collect.event.DialogStore
import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.getViewId
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.activityFromWrapper
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isChildOf
import androidx.navigation.NavController
import com.fenroza.trackingSystem.external.screens.ComposeScreens
import com.fenroza.trackingSystem.external.screens.NavScreens
import java.lang.reflect.Field
import kmtx.dispatcher.KmtxSdkInstanceProvider
import analytics.dispatch.AnalyticsKit

private const val TAG = "ViewParentScreenCollector"
internal class ViewParentScreenCollector {
    companion object {
        /**
         * Resolved on first access. The cast throws if DIContainer's store list is null or holds
         * no ActivityStore, and the same holds for the two stores below.
         */
        private val activityStore by lazy {
            DIContainer.instance.store?.firstOrNull { it is ActivityStore } as ActivityStore
        }
        private val dialogStore by lazy {
            DIContainer.instance.store?.firstOrNull { it is DialogStore } as DialogStore
        }
        private val composeNavDestinationStore by lazy {
            DIContainer.instance.store?.firstOrNull { it is ComposeNavDestinationStore } as ComposeNavDestinationStore
        }

        fun getParentScreenInfo(v: View?): ActionScreenInfo? {
            if (v == null) return null

            // The Compose branch runs only when both the controller and the destination from the
            // last Compose screen are non-null; otherwise the lookup falls through to dialogs,
            // fragments and the activity.
            val composeDestinationHost = composeNavDestinationStore.getLastComposeScreen()?.controller?.get()
            val composeDestination = composeNavDestinationStore.getLastComposeScreen()?.destination?.get()
            if (composeDestinationHost != null && composeDestination != null) {
                when {
                    v is ComposeView || v.parent is ComposeView -> {
                        val intent = activityFromWrapper(composeDestinationHost.context)?.intent
                        return getScreenInfo(composeDestination, intent, "compose_nav_destination")
                    }

                    // Compose dialog content sits inside DialogLayout. A dialog registered in
                    // DialogStore that contains the view wins; otherwise the view is attributed to
                    // the Compose destination.
                    v.parent?.javaClass?.canonicalName == "androidx.compose.ui.window.DialogLayout" -> {
                        return dialogInfo(v) ?: run {
                            val intent = activityFromWrapper(composeDestinationHost.context)?.intent
                            getScreenInfo(composeDestination, intent, "compose_nav_destination")
                        }
                    }
                }
            }

            // If views from dialog
            dialogInfo(v)?.let {
                return it
            }

            // If views from Fragments
            val fragmentsWithLevelsSorted = activityStore.last()?.let { currentActivity ->
                currentActivity.getFragmentsWithLevels()
            }
                ?.filterNot { it.second.javaClass.name == "androidx.navigation.fragment.NavHostFragment" }
                ?.toMutableList()
            // Sorting ascending by level and then reversing visits higher levels first, so a
            // nested fragment is matched before an ancestor whose view also contains v. Example:
            // levels 0, 1 and 2 are checked as 2, 1, 0.
            fragmentsWithLevelsSorted?.sortBy { it.first }
            fragmentsWithLevelsSorted?.reversed()?.forEach { (_, value) ->
                value.view?.let { fragmentView ->
                    if (v.isChildOf(fragmentView)) {
                        return getScreenInfo(value, value.activity?.intent, if (value is DialogFragment) "dialog_fragment" else "fragment")
                    }
                }
            }

            // The activity's info is computed before the containment check so it can serve as the
            // fallback below even when v lies outside the decor view.
            var activityScreenInfo: ActionScreenInfo? = null
            activityStore.last()?.let { currentActivity ->
                currentActivity.window?.decorView?.let { decorView ->
                    activityScreenInfo = getScreenInfo(currentActivity, currentActivity.intent, "activity")
                    if (v.isChildOf(decorView)) {
                        return activityScreenInfo
                    }
                }
            }
            // runCatching keeps a failing report from breaking the lookup. The returned fallback
            // can still be null when there is no activity, no decor view or no matching intent
            // extra.
            runCatching {
                ExceptionCollector.generateException(
                    Exception("Root for ${v.getViewId()}(${v.javaClass.simpleName}) is not found. Use current activity as a screen.")
                )
            }
            return activityScreenInfo
        }

        /**
         * Only the single dialog currently held by DialogStore is checked. The view counts when it
         * lies under that dialog's decor view, and the intent comes from the activity unwrapped
         * from the dialog's context.
         */
        private fun dialogInfo(view: View): ActionScreenInfo? {
            val dialog = dialogStore.getDialog()
            val decorView = dialog?.window?.decorView
            return if (dialog != null && decorView != null && view.isChildOf(decorView)) {
                getScreenInfo(dialog, activityFromWrapper(dialog.context)?.intent, "alert_dialog")
            } else {
                null
            }
        }

        /**
         * Walks the controller's class hierarchy for the first declared field typed exactly
         * LifecycleOwner and reads it by reflection. For an Activity or Fragment it returns the
         * owner's hashCode. For a fragment view lifecycle owner it returns the hashCode of that
         * owner's Fragment-typed field. Any other case yields null.
         */
        fun getParentId(controller: NavController?): Int? {
            if (controller == null) return null
            var viewClass: Class<in NavController>? = controller.javaClass
            var viewLifecycleOwned: Field? = null
            while (viewClass != null) {
                // Types are compared by name, so a field declared as a subtype of LifecycleOwner
                // does not match.
                viewLifecycleOwned = viewClass.declaredFields.find { it.type.name == LifecycleOwner::class.java.name }
                if (viewLifecycleOwned != null) {
                    break
                }
                viewClass = viewClass.superclass
            }
            if (viewLifecycleOwned != null) {
                viewLifecycleOwned.isAccessible = true
                val viewLifecycleOwner = viewLifecycleOwned.get(controller)
                when (viewLifecycleOwner) {
                    // IDK how found fragment create here so simply try to handle as Fragment
                    is Activity, is Fragment -> {
                        return viewLifecycleOwner.hashCode()
                    }
                    else -> {
                        if (viewLifecycleOwner::class.java.name.contains("FragmentViewLifecycleOwner")) {
                            val fragmentClass =
                                viewLifecycleOwner::class.java.declaredFields.firstOrNull { it.type.name == Fragment::class.java.name }
                                    ?: return null
                            fragmentClass.isAccessible = true
                            return fragmentClass.get(viewLifecycleOwner)?.hashCode()
                        }
                        return null
                    }
                }
            } else {
                return null
            }
        }

        // SDK instance taken through the companion's getInstance() by reflection
        private val analyticsKit: Any by lazy {
            // Reads the static Companion field of KmtxSdkInstanceProvider and calls its
            // getInstance(). This runs once on first use, and reflection failures propagate to the
            // caller.
            val companionField = KmtxSdkInstanceProvider::class.java.getDeclaredField("Companion")
            companionField.isAccessible = true
            val companion = companionField.get(null)
            companion.javaClass.getDeclaredMethod("getInstance").invoke(companion)
        }

        /**
         * Tries a field named analyticsScreen declared on the screen's own class, then a
         * getAnalyticsScreen() method. A missing method or a null result throws, and
         * getApiAnalyticsScreenName catches it.
         */
        private fun getAnalyticsScreen(screen: Any): Any {
            val analyticsScreen = try {
                val field = screen.javaClass.getDeclaredField("analyticsScreen")
                field.isAccessible = true
                field.get(screen)
            } catch (ex: Exception) {
                TSLogger.log(TAG, "Can't getDeclaredField, try to get method: $ex")
                val method = screen.javaClass.getDeclaredMethod("getAnalyticsScreen")
                method.isAccessible = true
                method.invoke(screen)
            }
            return analyticsScreen!!
        }

        /**
         * The id is the string extra stored in the intent under the screen's hashCode. Example: a
         * fragment with hashCode 12345 needs the extra "12345". When that extra is missing or
         * empty, null is returned, so the screen is not reported.
         */
        private fun getScreenInfo(screen: Any, intent: Intent?, type: String): ActionScreenInfo? {
            val rawIntentUri = intent?.getStringExtra(screen.hashCode().toString()) ?: ""

            val name = when (screen) {
                is Dialog -> screen.getIdentifier()
                is ComposeScreens.NamedComposeScreen -> screen.screenName ?: screen.javaClass.name
                is NavScreens.NamedScreen -> screen.screenName ?: screen.javaClass.name
                else -> screen.javaClass.name
            }

            val apiAnalyticsScreenName = getApiAnalyticsScreenName(screen, name!!)

            return if (rawIntentUri.isNotEmpty()) ActionScreenInfo(
                id = rawIntentUri,
                name = name,
                type = type,
                tag = apiAnalyticsScreenName ?: ""
            ) else {
                null
            }
        }

        /**
         * Finds a public getViewName(AnalyticsKit) on the analytics screen object and calls it
         * with the reflected SDK instance. Any exception is logged, and failures or non-String
         * results yield null, which getScreenInfo turns into an empty tag.
         */
        fun getApiAnalyticsScreenName(screen: Any, name: String): String? {
            try {
                val analyticsScreen = getAnalyticsScreen(screen)
                val method = analyticsScreen.javaClass.getMethod("getViewName", AnalyticsKit::class.java)
                val invoke = method.invoke(analyticsScreen, analyticsKit)
                if (invoke is String) {
                    return invoke
                }
            } catch (ex: Exception) {
                TSLogger.log(TAG, "Can't getApiAnalyticsScreenName for $name with error $ex")
            }
            return null
        }
    }
}
