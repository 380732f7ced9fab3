/*
 * Receives raw UI, dialog, menu, notification, network and fragment callbacks and passes each to a
 * collector or pipeline from the DI container. Every public method runs its whole body inside
 * ExceptionCollector.catching. Each method writes a log line and drops null or wrongly typed
 * arguments before forwarding. Clicks, toggles, key returns and fragment visibility are built into
 * ClickInfo, ToggleInfo or RawEvent objects here and sent with trySend. The other events are
 * handed to the matching collector to handle. Menu and pager handling shares mutable state on the
 * collectors: menuCollector.lastClickScreenInfo and the pager collector's screenInfo and number
 * fields.
 */
package com.fenroza.trackingSystem.internal.collect.event.collector.asm

import android.app.AlertDialog
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Checkable
import android.widget.PopupMenu
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ToggleInfo
import com.fenroza.trackingSystem.internal.collect.model.info.toUIElement
import com.fenroza.trackingSystem.internal.collect.pipeline.ClickPipeline
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.collect.pipeline.TogglePipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.isMenuView
import com.fenroza.trackingSystem.internal.utils.AtdParametersCollector
import com.fenroza.trackingSystem.internal.utils.FragmentInfoCollector
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ViewParentScreenCollector
import com.fenroza.trackingSystem.internal.utils.getPath
import com.fenroza.trackingSystem.internal.utils.instanceOf
import com.fenroza.trackingSystem.internal.utils.api_collector.ApiCollector
import com.fenroza.trackingSystem.internal.utils.dialogCollector.DialogCollector
import com.fenroza.trackingSystem.internal.utils.inputCollector.InputCollector
import com.fenroza.trackingSystem.internal.utils.menuCollector.MenuCollector
import com.fenroza.trackingSystem.internal.utils.notificationCollector.NotificationCollector
import com.fenroza.trackingSystem.internal.utils.pagerCollector.ViewPagerCollector
import okhttp3.Call
import okhttp3.internal.connection.RealCall
import retrofit2.Response

object AsmCollectorHelper {

    private const val TAG = "AsmCollectorHelper"

    /**
     * Each dependency is found by the first store entry of the right type, on first use. If the
     * store is null or has no match, the cast throws on that access, inside the calling handler's
     * catching block. Lazy keeps no value from a failed initializer, so the lookup runs again on
     * the next access.
     */
    private val eventPipeline by lazy { DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline }
    private val clickPipeline by lazy { DIContainer.instance.store?.firstOrNull { it is ClickPipeline } as ClickPipeline }
    private val togglePipeline by lazy { DIContainer.instance.store?.firstOrNull { it is TogglePipeline } as TogglePipeline }
    private val dialogCollector by lazy { DIContainer.instance.store?.firstOrNull { it is DialogCollector } as DialogCollector }
    private val menuCollector by lazy { DIContainer.instance.store?.firstOrNull { it is MenuCollector } as MenuCollector }
    private val inputCollector by lazy { DIContainer.instance.store?.firstOrNull { it is InputCollector } as InputCollector }
    private val pagerCollector by lazy { DIContainer.instance.store?.firstOrNull { it is ViewPagerCollector } as ViewPagerCollector }
    private val apiCollector by lazy { DIContainer.instance.store?.firstOrNull { it is ApiCollector } as ApiCollector }
    private val notificationCollector by lazy { DIContainer.instance.store?.firstOrNull { it is NotificationCollector } as NotificationCollector }
    private val fragmentInfoCollector by lazy { DIContainer.instance.store?.firstOrNull { it is FragmentInfoCollector } as FragmentInfoCollector }
    private val atdParametersCollector by lazy { DIContainer.instance.store?.firstOrNull { it is AtdParametersCollector } as AtdParametersCollector }

    fun handleAddTextChangedListener(view: View?, textWatcher: TextWatcher?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleAddTextChangedListener")
            // Both arguments must be present; a watcher added to a null view, or a null watcher,
            // is not registered.
            if (view != null && textWatcher != null) {
                inputCollector.addListener(view, textWatcher)
            }
        }
    }

    fun handleAfterTextChanged(`this`: Any?, text: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleAfterTextChanged")
            // The receiver and the text are typed Any, so the input collector gets them untyped
            // and must check what they are.
            if (`this` != null && text != null) {
                inputCollector.processInput(`this`, text)
            }
        }
    }

    fun handleAlertDialogBuilderShow(dialog: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleAlertDialogBuilderShow")
            if (dialog != null) {
                dialogCollector.processShowDialog(dialog)
            }
        }
    }

    fun handleCheckedChanged(view: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleCheckedChanged")
            // The later casts to View assume the Checkable is also a View. A Checkable that is not
            // a View throws ClassCastException here. The path is computed once and reused for the
            // element's default path and for viewPath.
            if (view != null && view is Checkable) {
                val elementPath = (view as View).getPath()
                togglePipeline.trySend(
                    ToggleInfo(
                        uiElement = (view as View).toUIElement(elementPath.defaultPath),
                        viewPath = elementPath,
                        screenInfo = ViewParentScreenCollector.getParentScreenInfo(view),
                        isOn = view.isChecked
                    )
                )
            }
        }
    }

    /**
     * Records a tap as a ClickInfo. Taps on a view whose resource entry name is "touch_outside"
     * are skipped, and taps on menu views are not sent to the click pipeline.
     */
    fun handleClick(v: View?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleClick")
            if (v != null) {
                var isExcluded = false
                try {
                    // A view with no id or with an id missing from resources makes
                    // getResourceEntryName throw. The empty catch keeps isExcluded false, so such
                    // views are still recorded.
                    val resName = v.resources.getResourceEntryName(v.id)
                    if (resName == "touch_outside") {
                        isExcluded = true
                    }
                } catch (_: Throwable) {
                }
                if (isExcluded) {
                    // Returning from the catching label leaves the whole handler, so excluded taps
                    // also leave lastClickScreenInfo unchanged.
                    return@catching
                }
                val ppsi = ViewParentScreenCollector.getParentScreenInfo(v)
                // Set before the menu check, so a tap on a menu view still updates the screen info
                // stored on the menu collector, even though no ClickInfo is sent for it.
                menuCollector.lastClickScreenInfo = ppsi
                if (!v.isMenuView()) {
                    val elementPath = v.getPath()
                    clickPipeline.trySend(
                        ClickInfo(
                            uiElement = v.toUIElement(elementPath.defaultPath),
                            viewPath = elementPath,
                            screenInfo = ppsi
                        )
                    )
                }
            }
        }
    }

    fun handleComposeNavController(
        navHostController: NavHostController?,
        composer: Composer?,
        changed: Int
    ) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleComposeNavController")
            if (navHostController != null && composer != null) {
                // The listener setup lives in a file-level function, reached reflectively
                val declaredMethod = Class
                    .forName("com.fenroza.trackingSystem.internal.collect.event.compose.KmtxComposeNavigationKt")
                    .getDeclaredMethod(
                        "applyDestinationChangeLsn",
                        NavHostController::class.java,
                        Composer::class.java,
                        Int::class.javaPrimitiveType
                    )
                declaredMethod.isAccessible = true
                // The null receiver works because a file-level function compiles to a static
                // method. isAccessible is set first so a non-public declaration can still be
                // invoked.
                declaredMethod.invoke(null, navHostController, composer, changed)
            } else {
                // Gives the else branch a value because the if is the last expression of the
                // lambda. Nothing happens when either argument is null.
                null
            }
        }
    }

    fun handleContextMenuOpen(menu: ContextMenu?, view: View?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleContextMenuOpen")
            if (menu != null && view != null) {
                menuCollector.showMenuContext(menu, view)
            }
        }
    }

    fun handleDialogDismiss(dialog: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleDialogDismiss")
            if (dialog != null) {
                dialogCollector.processDismissDialog(dialog)
            }
        }
    }

    fun handleDialogInterfaceClick(dialog: Any?, index: Int) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleDialogInterfaceClick")
            // Only platform AlertDialog instances get through; any other dialog type is ignored
            // here.
            if (dialog != null && dialog is AlertDialog) {
                dialogCollector.processAlertDialogAppClick(dialog, index)
            }
        }
    }

    fun handleDialogInterfaceDismiss(dialog: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleDialogInterfaceDismiss")
            // The dialog is passed on unchecked, so unlike the other dialog handlers the collector
            // can receive null.
            dialogCollector.handleDialogInterfaceDismiss(dialog)
        }
    }

    fun handleDialogShow(dialog: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleDialogShow")
            if (dialog != null) {
                // Takes the same path as handleAlertDialogBuilderShow, so both show events end up
                // in processShowDialog.
                dialogCollector.processShowDialog(dialog)
            }
        }
    }

    fun handleFCMIntent(intent: Intent?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleFCMIntent")
            if (intent != null) {
                notificationCollector.handleFCMIntent(intent = intent)
            }
        }
    }

    fun handleFragmentVisibility(f: Fragment?, visible: Boolean) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleFragmentVisibility, visible $visible")
            if (f == null) return@catching
            // If no info can be built for the fragment, nothing is sent.
            val fragmentInfo = fragmentInfoCollector.getFragmentInfo(f) ?: return@catching
            // A visibility change becomes a generic RawEvent with action "show" when visible is
            // true and "hide" when it is false. The fragment info is its data.
            eventPipeline.trySend(
                RawEvent.makeEvent(
                    action = if (visible) "show" else "hide",
                    data = fragmentInfo,
                )
            )
        }
    }

    fun handleItemClick(v: View?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleItemClick, v -> $v")
            if (v != null) {
                // Menu views are skipped because menu clicks are reported through the menu
                // handlers.
                if (v.isMenuView()) return@catching
                val elementPath = v.getPath()
                // Items whose path Ext.isDropDown flags are also dropped before any ClickInfo is
                // built.
                if (Ext.isDropDown(elementPath)) return@catching
                clickPipeline.trySend(
                    ClickInfo(
                        uiElement = v.toUIElement(elementPath.defaultPath),
                        viewPath = elementPath,
                        screenInfo = ViewParentScreenCollector.getParentScreenInfo(v)
                    )
                )
            }
        }
    }

    fun handleItemSelect(adapterView: View?, v: View?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleItemSelect, adapterView -> $adapterView, view -> $v")
            if (v != null && adapterView != null) {
                val elementPath = v.getPath()
                clickPipeline.trySend(
                    ClickInfo(
                        uiElement = v.toUIElement(elementPath.defaultPath),
                        viewPath = elementPath,
                        screenInfo = ViewParentScreenCollector.getParentScreenInfo(adapterView)
                    )
                )
            }
        }
    }

    fun handleKeyboardReturned(view: View?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleKeyboardReturned")
            if (view != null) {
                val ppsi = ViewParentScreenCollector.getParentScreenInfo(view)
                // Like handleClick, this updates the menu collector's screen info before the event
                // is sent.
                menuCollector.lastClickScreenInfo = ppsi
                val elementPath = view.getPath()
                // The UI element is copied with the id replaced by "textFieldReturn", so it
                // goes through the click pipeline but stays distinguishable from a tap.
                val uiElement = view.toUIElement(elementPath.defaultPath).copy(
                    id = "textFieldReturn"
                )
                clickPipeline.trySend(
                    ClickInfo(
                        uiElement = uiElement,
                        viewPath = elementPath,
                        screenInfo = ppsi
                    )
                )
            }
        }
    }

    /**
     * featureId is passed on unchanged; only a null menu stops the call.
     */
    fun handleMenuClose(featureId: Int, menu: Menu?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleMenuClose")
            if (menu != null) {
                menuCollector.hideMenuOptionOrContext(featureId, menu)
            }
        }
    }

    fun handleMenuItemSelect(thisObj: Any?, featureId: Int, menuItem: MenuItem?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleMenuItemSelect")
            if (thisObj != null && menuItem != null) {
                // The receiver object is forwarded as well, so the menu collector can tell which
                // host raised the selection.
                menuCollector.clickMenuOptionOrContext(featureId, menuItem, thisObj)
            }
        }
    }

    fun handleMenuOpen(featureId: Int, menu: Menu?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleMenuOpen")
            if (menu != null) {
                // Every other feature id matches no branch, so only 108 records an options menu.
                when (featureId) {
                    // AppCompat's support action bar feature id
                    108 -> {
                        menuCollector.showMenuOption(menu)
                    }
                }
            }
        }
    }

    fun handleMessageReceived(remoteMessage: RemoteMessage?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleMessageReceived")
            if (remoteMessage != null) {
                // Only stores the message on the notification collector; nothing is sent from
                // here.
                notificationCollector.initRemoteMessage(message = remoteMessage)
            }
        }
    }

    fun handleNotificationManagerNotify(id: String?, notification: Notification?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleNotificationManagerNotify")
            // Both the id and the notification are needed; the id is a String here and not the Int
            // the platform notify call takes.
            if (id != null && notification != null) {
                notificationCollector.processNotification(
                    id = id,
                    notification = notification
                )
            }
        }
    }

    fun handleOkHttp3Request(call: Call) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleOkHttp3Request")
            // call is non-null by its type, so there is no null check here.
            apiCollector.processRequest(call)
        }
    }

    fun handlePageSelect(view: View?, page: Int) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePageSelect")
            if (view != null && view is ViewPager) {
                // The pager collector holds screenInfo and number as shared fields. Both are set
                // just before sendPager. When no screen info is found, nothing is sent and the
                // values from the previous page stay in place.
                ViewParentScreenCollector.getParentScreenInfo(view)?.let {
                    pagerCollector.screenInfo = it
                    pagerCollector.number = page
                    pagerCollector.sendPager()
                }
            }
        }
    }

    fun handlePager2SetItem(pager2: View?, page: Int) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePager2SetItem")
            // Unlike handlePageSelect there is no type check, so any non-null view is treated as a
            // pager.
            if (pager2 != null) {
                ViewParentScreenCollector.getParentScreenInfo(pager2)?.let {
                    pagerCollector.screenInfo = it
                    pagerCollector.number = page
                    pagerCollector.sendPager()
                }
            }
        }
    }

    fun handleParseResponse(response: Response<*>?, realCall: RealCall?, errorMsg: String?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleParseResponse")
            // A response is processed only when there is no error message and both the response
            // and the call are present. For example, an error message with a valid response still
            // goes to the error branch.
            if (errorMsg == null
                && response != null
                && realCall != null
            ) {
                apiCollector.processResponse(response = response, call = realCall)
            } else {
                // If all three arguments are null the fallback text is logged. A non-null error
                // message is logged as given.
                TSLogger.logE(TAG, errorMsg ?: "Unable to handleParseResponse")
            }
        }
    }

    fun handlePendingIntentActivityAfter(intent: Intent?, pendingIntent: PendingIntent?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePendingIntentActivityAfter")
            // Runs after the PendingIntent is created and links it to its intent. The before hook
            // runs first with the intent alone.
            if (intent != null && pendingIntent != null) {
                notificationCollector.collectActionIntents(
                    pending = pendingIntent,
                    intent = intent
                )
            }
        }
    }

    fun handlePendingIntentActivityBefore(intent: Intent?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePendingIntentActivityBefore")
            if (intent != null) {
                notificationCollector.updateActionIntent(intent = intent)
            }
        }
    }

    fun handlePopupMenuDismiss(popupMenu: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePopupMenuDismiss")
            // The androidx PopupMenu is matched by class name, so both popup types reach the same
            // menu collector method.
            if (popupMenu != null && (popupMenu is PopupMenu || popupMenu.instanceOf("androidx.appcompat.widget.PopupMenu"))) {
                menuCollector.hideMenuPopup(popupMenu)
            }
        }
    }

    fun handlePopupMenuItemClick(menuItem: MenuItem?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePopupMenuItemClick")
            if (menuItem != null) {
                // Unlike show and dismiss, the item click takes no popup object, only the clicked
                // item.
                menuCollector.clickMenuPopup(menuItem)
            }
        }
    }

    fun handlePopupMenuShow(menu: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handlePopupMenuShow")
            if (menu != null && (menu is PopupMenu || menu.instanceOf("androidx.appcompat.widget.PopupMenu"))) {
                menuCollector.showMenuPopup(menu)
            }
        }
    }

    fun handleQueryTextChange(text: String?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleQueryTextChange")
            if (text != null) {
                inputCollector.processSearchQuery(text)
            }
        }
    }

    fun handleSetStringInLocalRepAtd(key: String?, value: String?) {
        ExceptionCollector.catching {
            TSLogger.logBy(TAG, "handleSetStringInLocalRepAtd: $key, $value ")
            // The key is required but the value may be null. Both are written to the log line
            // first, even when the key is null.
            if (key != null) {
                atdParametersCollector.collect(key, value)
            }
        }
    }

    fun handleTabSelect(tab: Any?) {
        ExceptionCollector.catching {
            TSLogger.logBy(tag = TAG, "handleTabSelect")
            if (tab != null) {
                // The tab is passed untyped; the pager collector stores it as a title and sends
                // nothing from here.
                pagerCollector.saveTitle(tab)
            }
        }
    }
}
