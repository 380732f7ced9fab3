/*
 * Base for the app's dialogs: it wires in routing and analytics when attached, fixes the style,
 * makes the dialog non-cancelable and offers an id-keyed view cache. onAttach must run before
 * onCreate, because onCreate sends a screen event through the analytics injected in onAttach.
 */
package de.lanvivex.gmbh.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import de.lanvivex.gmbh.AppApplication
import javax.inject.Inject
import analytics5.Analytics
import unnamed.DialogHost
import unnamed.OnDialogClickListener
import unnamed.Router
import unnamed.ScreenEvent

abstract class BaseDialogFragment : DialogFragment() {
    lateinit var route: Router

    @Inject
    lateinit var analytics: Analytics

    @StyleRes var themeRes = 2131951619

    /**
     * Defaults to a listener that does nothing when a button is pressed.
     */
    var clickListener: OnDialogClickListener = DefaultClickListener

    private var listener: DialogHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement Router.Provider; any other host fails this cast.
        route = (context as Router.Provider).router

        AppApplication.createComponent(requireActivity().application).inject(this)

        // Unlike the router, a dialog host is optional, and the field stays null when the context
        // is not one.
        if (context is DialogHost) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // themeRes is read here, so a change to it only takes effect if made before onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, themeRes)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false

        analytics.sendEvent(ScreenEvent("Dialog"))
    }

    private var viewCache: HashMap<Int, View?>? = null

    open fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }
}
