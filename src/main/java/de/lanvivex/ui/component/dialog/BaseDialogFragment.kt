/*
 * A base dialog fragment that also acts as an MVP view, running an optional presenter and
 * lifecycle callback through the fragment lifecycle. onAttach captures the router provider and
 * injects analytics. onCreate makes the dialog non-cancelable and attaches and creates the
 * presenter. onResume reattaches the presenter and tracks mainCallback, onPause pauses the
 * presenter, and onDestroy tracks the parent's action and tears everything down. The back key
 * reaches onNegativeClick only when a subclass makes the dialog cancelable again.
 */
package de.lanvivex.ui.component.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.lanvivex.base.mvp.data.NoticeUI
import de.lanvivex.ui.component.fragment.MainFragment
import javax.inject.Inject
import analytics5.Analytics
import app.navigation3.AppRouter
import app.payment.kit.KitPolicy
import de.lanvivex.core.net.ApiException
import unnamed.DialogClickListener
import unnamed.DialogType
import unnamed.Injector
import unnamed.LifecycleCallback
import unnamed.MvpView
import unnamed.Presenter
import unnamed.R
import unnamed.TypedDialog

abstract class BaseDialogFragment: DialogFragment(), MvpView, TypedDialog {
    @Inject lateinit var analytics: Analytics

    open val mainCallback: KitPolicy? = null
    private var routerOwner: AppRouter.RouterProvider? = null
    open var lifecycleCallback: LifecycleCallback? = null
    open val presenter: Presenter<out MvpView>? = null
    /**
     * Defaults to a listener that does nothing, so onNegativeClick is safe to call without setup.
     */
    open var negativeClickListener: DialogClickListener = NoOpClickListener
    /**
     * Used only as the default theme in getAlertBuilder.
     */
    open val themeResId = R.style.AlertDialogCustom



    object NoOpClickListener : DialogClickListener {
        override fun onButtonClick(dialog: DialogInterface?, which: Int) {
        }
    }

    override val dialogType: DialogType = DialogType.NONE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here, theme is DialogFragment's own theme property, not themeResId.
        setStyle(DialogFragment.STYLE_NORMAL, theme)
        // Because the key listener checks isCancelable, the back key does nothing unless a
        // subclass sets this back to true after super.onCreate.
        isCancelable = false
        // The view is attached before create, so create can already reach it.
        presenter?.attachView(this)
        presenter?.create()

    }

    /**
     * Returns null unless the parent fragment is a MainFragment; onDestroy tracks the result.
     */
    private fun findMainPresenter(): KitPolicy? =
        (parentFragment as? MainFragment<*, *>)?.createAction()

    override fun onResume() {
        super.onResume()
        presenter?.attachView(this)
        lifecycleCallback?.activate()
        // analytics is lateinit but is injected in onAttach, which runs before onResume.
        mainCallback?.let { analytics.track(it) }
    }

    override fun onPause() {
        super.onPause()
        presenter?.pause()
    }

    override fun getViewContext(): Context? = context
    override fun getBundle(): Bundle =
        arguments ?: Bundle()

    /**
     * Throws before onAttach, after onDestroy, or when the host context is not an
     * AppRouter.RouterProvider.
     */
    override fun getRouter(): AppRouter =
        findRouter() ?: throw IllegalStateException("Trying to call an value outside of the view lifecycle")

    private fun findRouter(): AppRouter? {
        return routerOwner?.getRouter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves routerOwner null for hosts that do not provide a router.
        routerOwner = context as? AppRouter.RouterProvider
        Injector.component().inject(this)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setCanceledOnTouchOutside(false)

        // Consumes only the back key's ACTION_DOWN while cancelable. ACTION_UP and every other key
        // return false, so default handling continues.
        dialog.setOnKeyListener { d, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_DOWN && isCancelable) {
                    onNegativeClick()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun onDestroy() {
        // Tracking runs first, while the parent fragment is still reachable.
        findMainPresenter()?.let { analytics.track(it) }
        presenter?.detachView()
        presenter?.destroy()
        lifecycleCallback?.release()
        lifecycleCallback = null
        // Clearing this makes any later getRouter call throw.
        routerOwner = null
        super.onDestroy()
    }

    override fun showNotice(@StringRes resId: Int) {
        // no-op
    }

    override fun showNotice(notice: NoticeUI) {
        // no-op
    }

    override fun handleException(apiException: ApiException) {
        // no-op
    }

    open fun onNegativeClick() {
        // requireDialog throws IllegalStateException when no dialog exists.
        negativeClickListener.onClick(requireDialog(), DialogInterface.BUTTON_NEGATIVE)
    }

    /**
     * As a member extension, this can only be called from within BaseDialogFragment and its
     * subclasses.
     */
    fun DialogFragment.setDialogWidthPercent(percentage: Int) {
        // Width is a share of the whole screen, e.g. 80 on a 1080 px wide display gives 864 px;
        // height wraps content. Nothing happens when there is no dialog.
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percentWidth = rect.width() * percent
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(percentWidth.toInt(), height)
    }

    fun DialogFragment.setDialogGravity(gravity: Int) {
        dialog?.window?.apply {
            this.setGravity(gravity)
        }
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun getAlertBuilder(
        theme: Int = themeResId
    ): AlertDialog.Builder =
        AlertDialog.Builder(requireContext(), theme)

}
