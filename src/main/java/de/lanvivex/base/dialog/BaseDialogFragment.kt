/*
 * Base for dialog fragments that share injected analytics, an optional presenter and the host's
 * router. onAttach finds the router host and injects dependencies. onCreate applies the theme,
 * forbids cancelling, and attaches and starts the presenter. onResume re-attaches the presenter
 * and tracks the screen, and onDestroyView detaches and destroys the presenter, releases the
 * lifecycle handler and clears the router host. Back presses go to clickNegative instead of
 * closing the dialog.
 */
package de.lanvivex.base.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import de.lanvivex.base.ui.fragment.MainFragment

import javax.inject.Inject

import analytics5.Analytics
import unnamed.AnalyticsScreen
import unnamed.AppRouter
import unnamed.BaseInjector
import unnamed.BasePresenter
import unnamed.DialogClickListener
import unnamed.LifecycleHandler
import unnamed.MvpView
import unnamed.R

abstract class BaseDialogFragment : DialogFragment(), MvpView {
    @Inject
    lateinit var analytics: Analytics

    open val screen : AnalyticsScreen? = null

    /**
     * Set in onAttach only when the context implements AppRouter.Host, otherwise null; it is
     * cleared in onDestroyView, so hostRouter is null outside that span.
     */
    var routerHost : AppRouter.Host? = null
        private set

    val hostRouter : AppRouter? get() = routerHost?.router

    open var lifecycleHandler: LifecycleHandler? = null

    // стандартное поведение
    open var negativeListener: DialogClickListener = NoopDialogListener

    open var themeResId: Int = R.style.AlertDialogCustom

    open val basePresenter : BasePresenter<out MvpView>? = null

    open fun clickNegative() {
        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
    }

    fun createAlertBuilder(@StyleRes theme : Int = themeResId) = AlertDialog.Builder(requireContext(), theme)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        routerHost = context as? AppRouter.Host

        // Injection here fills analytics before onCreate binds it to the presenter.
        BaseInjector.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, themeResId)

        // With cancelling off, back is handled only by the key listener in setupDialog.
        isCancelable = false

        basePresenter?.attachView(this)

        basePresenter?.bindAnalytics(analytics)
        basePresenter?.onCreate()

    }

    override fun onDestroyView() {
        basePresenter?.detachView()
        basePresenter?.onDestroy()
        lifecycleHandler?.release()
        lifecycleHandler = null

        (parentFragment as? MainFragment)?.onResume()

        routerHost = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        basePresenter?.attachView(this)
        lifecycleHandler?.onResume()

        // Tracked on each resume, with TITLE_SCREEN always set to none.
        screen?.let {
            it.addParams(mapOf("TITLE_SCREEN" to "none"))
            analytics.trackScreen(it)
        }
    }

    override fun onStop() {
        super.onStop()
        basePresenter?.onStop()
    }

    object NoopDialogListener : DialogClickListener {
        override fun onDialogClick(dialog: DialogInterface?, which: Int) {
            // do nothing
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // Touches outside the dialog don't close it either.
        dialog.setCanceledOnTouchOutside(false)

        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on the press, not the release, and only while resumed; every other
                    // event returns false and takes the default path.
                    if (event.action == KeyEvent.ACTION_DOWN && isResumed) {
                        clickNegative()
                        return true
                    }
                }
                return false
            }
        })
    }
}
