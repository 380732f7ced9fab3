/*
 * Reports menu show, select and hide events for option, context and popup menus, sending each as a
 * RawEvent into the EventPipeline found in the DI container. Show calls reflect into framework
 * objects to find the view that owns the menu and store its screen in screenInfo. Later select and
 * hide events reuse that stored value, so they report the screen of the most recent show.
 * isOpenMenu lets an option or context hide through only after a show, and two duplication filters
 * screen repeated select and close callbacks. Popup events bypass both the flag and the filters.
 */
package com.fenroza.trackingSystem.internal.utils.menuCollector

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MenuInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MenuType
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.utils.BaseLastEvent
import com.fenroza.trackingSystem.internal.utils.DuplicationFilter
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ViewParentScreenCollector
import kotlin.math.abs

private const val TAG = "MenuCollector"

class MenuCollector {
    /**
     * Shared by every event method and overwritten only by show calls and option-panel selects.
     */
    private var screenInfo: ActionScreenInfo? = null

    private var isOpenMenu = false

    /**
     * Set from outside this class; showMenuPopup falls back to it when the popup object has no
     * View-typed field.
     */
    var lastClickScreenInfo: ActionScreenInfo? = null

    /**
     * Resolved on the first event sent, so the store must hold an EventPipeline by then, because
     * the cast does not accept null.
     */
    private val eventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    /**
     * Each filter compares against its own event type, so select and close repeats are tracked
     * separately.
     */
    private val menuSelectFilter = DuplicationFilter<LastMenuSelectEvent>()
    private val menuCloseFilter = DuplicationFilter<LastMenuCloseEvent>()

    // Finds the toolbar that hosts the menu by reflecting through the enclosing action bar
    private fun getOptionOrContextView(value: Any): ActionScreenInfo? {
        var view: View? = null
        ExceptionCollector.catching {
            // "this$0" is the field an inner class uses to hold its outer instance, here the
            // object that hosts the action bar.
            val f = value::class.java.getDeclaredField("this\$0")
            f.isAccessible = true
            val actionBarClass = f.get(value) as Any

            // If listing the fields fails, the code takes the mActionBar branch.
            val actionBarDecorToolbar = runCatching {
                actionBarClass::class.java.declaredFields.any {
                    it.name.startsWith("mActionBar")
                }
            }.getOrDefault(true)
            // There are two layouts: a host holding mActionBar, which holds mDecorToolbar, or a
            // host holding mDecorToolbar directly; both end at that object's mToolbar field.
            val f2 = if (actionBarDecorToolbar) {
                val f2 = actionBarClass::class.java.getDeclaredField("mActionBar")
                f2.isAccessible = true
                val actionBar = f2.get(actionBarClass)
                val f3 = actionBar::class.java.getDeclaredField("mDecorToolbar")
                f3.isAccessible = true
                f3.get(actionBar)
            } else {
                val f2 = actionBarClass::class.java.getDeclaredField("mDecorToolbar")
                f2.isAccessible = true
                f2.get(actionBarClass)
            }
            val f3 = f2?.javaClass?.getDeclaredField("mToolbar")
            f3?.isAccessible = true
            view = f3?.get(f2) as View
        }.onFailure {
            it.printStackTrace()
        }
        // Reached even when reflection failed and view is still null.
        return ViewParentScreenCollector.getParentScreenInfo(view)
    }

    // Finds the view owning the menu through the menu's callback
    private fun getOptionView(menu: Menu): ActionScreenInfo? {
        var view: View? = null
        ExceptionCollector.catching {
            // The menu's mCallback is an inner-class object, and its outer instance is taken as
            // the owning view.
            val f = menu::class.java.getDeclaredField("mCallback")
            f.isAccessible = true
            val decorCallBack = f.get(menu) as Any
            val f2 = decorCallBack::class.java.getDeclaredField("this\$0")
            f2.isAccessible = true
            view = f2.get(decorCallBack) as View
        }.onFailure {
            it.printStackTrace()
        }
        return ViewParentScreenCollector.getParentScreenInfo(view)
    }

    fun clickMenuOptionOrContext(type: Any, item: Any, target: Any?) {
        // The key is the target, the feature id and the item; LastMenuSelectEvent.equals defines
        // what counts as a repeat.
        menuSelectFilter.checkDuplication(LastMenuSelectEvent(target, type, item)) {
            val optionOrContext = when {
                // type is Any, so this matches only a boxed Int equal to the constant. Only this
                // branch refreshes screenInfo; a context select keeps the screen stored by
                // showMenuContext.
                type == Window.FEATURE_OPTIONS_PANEL -> {
                    if (target != null) {
                        screenInfo = getOptionOrContextView(target)
                    }
                    MenuType.OPTION
                }

                type == Window.FEATURE_CONTEXT_MENU -> MenuType.CONTEXT
                else -> MenuType.NONE
            }
            TSLogger.log(TAG, "${optionOrContext.name} menu item select was intercepted")
            eventPipeline.trySend(
                RawEvent.makeEvent(
                    "select",
                    MenuInfo(item, optionOrContext, screenInfo = screenInfo)
                )
            )
        }
    }

    /**
     * Reuses whatever screenInfo the last show stored.
     */
    fun clickMenuPopup(menuItem: MenuItem) {
        TSLogger.log(TAG, "JoinPoint contain PopupMenu")
        eventPipeline.trySend(
            RawEvent.makeEvent(
                "select",
                MenuInfo(menuItem, MenuType.POPUP, screenInfo = screenInfo)
            )
        )
    }

    fun hideMenuOptionOrContext(type: Int, menu: Menu) {
        // Drops hides that have no preceding option or context show.
        if (isOpenMenu) {
            menuCloseFilter.checkDuplication(LastMenuCloseEvent(menu, type)) {
                val optionOrContext = when (type) {
                    Window.FEATURE_CONTEXT_MENU -> MenuType.CONTEXT
                    // feature id of the support action bar's options menu
                    108 -> MenuType.OPTION
                    else -> MenuType.NONE
                }
                // Cleared so that a second hide before the next show is ignored.
                isOpenMenu = false
                TSLogger.log(TAG, "${optionOrContext.name} menu hide was intercepted")
                eventPipeline.trySend(
                    RawEvent.makeEvent(
                        "hide",
                        MenuInfo(menu, optionOrContext, screenInfo = screenInfo)
                    )
                )
            }
        }
    }

    /**
     * Sent on every call, whatever the value of isOpenMenu.
     */
    fun hideMenuPopup(menu: Any) {
        TSLogger.log(TAG, "JoinPoint contain PopupMenu")
        eventPipeline.trySend(
            RawEvent.makeEvent(
                "hide",
                MenuInfo(menu, MenuType.POPUP, screenInfo = screenInfo)
            )
        )
    }

    fun showMenuContext(menu: Menu, view: View) {
        // Arms hideMenuOptionOrContext for the next context or option hide.
        isOpenMenu = true
        screenInfo = ViewParentScreenCollector.getParentScreenInfo(view)
        TSLogger.log(TAG, "Context menu show was intercepted")
        eventPipeline.trySend(
            RawEvent.makeEvent(
                "show",
                MenuInfo(menu, MenuType.CONTEXT, screenInfo = screenInfo)
            )
        )
    }


    /**
     * The screen comes from the reflected callback owner rather than from a view argument.
     */
    fun showMenuOption(menu: Menu) {
        isOpenMenu = true
        screenInfo = getOptionView(menu)
        TSLogger.log(TAG, "Option menu show was intercepted")
        eventPipeline.trySend(
            RawEvent.makeEvent(
                "show",
                MenuInfo(menu, MenuType.OPTION, screenInfo = screenInfo)
            )
        )
    }

    fun showMenuPopup(menu: Any) {
        TSLogger.log(TAG, "JoinPoint contain PopupMenu")

        // The match uses type equality, not assignability, so a field declared as a View subclass
        // is skipped; the first declared View field wins.
        val field = menu::class.java.declaredFields.find {
            it.type == View::class.java
        }
        if (field != null) {
            field.isAccessible = true
            val v = field.get(menu) as View
            screenInfo = ViewParentScreenCollector.getParentScreenInfo(v)
        } else {
            screenInfo = lastClickScreenInfo
        }

        eventPipeline.trySend(
            RawEvent.makeEvent(
                "show",
                MenuInfo(menu, MenuType.POPUP, screenInfo = screenInfo)
            )
        )
    }

    /**
     * Time comes from BaseLastEvent, and only equals reads it.
     */
    internal data class LastMenuSelectEvent(
        val thisObj: Any?,
        val featureId: Any?,
        val menuItem: Any?,
    ) : BaseLastEvent() {
        /**
         * Any null key field makes the event unequal to everything, so such selects are never
         * matched as repeats. With equal keys, events at times 100 and 140 match (difference 40),
         * while events at 100 and 160 do not (difference 60).
         */
        override fun equals(other: Any?): Boolean {
            return other is LastMenuSelectEvent
                    && thisObj != null
                    && featureId != null
                    && menuItem != null
                    && thisObj == other.thisObj
                    && featureId == other.featureId
                    && menuItem == other.menuItem
                    && abs(other.time - time) <= 50
        }

        /**
         * Time is left out, so events that equal each other always share a hash code.
         */
        override fun hashCode(): Int {
            var result = thisObj?.hashCode() ?: 0
            result = 31 * result + (featureId?.hashCode() ?: 0)
            result = 31 * result + (menuItem?.hashCode() ?: 0)
            return result
        }
    }

    internal data class LastMenuCloseEvent(
        val menu: Menu?,
        val featureId: Int,
    ) : BaseLastEvent() {
        /**
         * A null menu never matches. The feature id and a time gap of at most 50 must also agree.
         */
        override fun equals(other: Any?): Boolean {
            return other is LastMenuCloseEvent
                    && menu != null
                    && menu == other.menu
                    && featureId == other.featureId
                    && abs(other.time - time) <= 50
        }

        /**
         * Built from the same fields as equals, leaving out time.
         */
        override fun hashCode(): Int {
            var result = menu?.hashCode() ?: 0
            result = 31 * result + featureId.hashCode()
            return result
        }
    }

}
