/*
 * Shows bonus details in a custom layout: a title, up to two text lines split from the bonus text,
 * and two buttons. OK closes the dialog; more info closes it and opens the bonus info screen. The
 * BonusInfo comes from the arguments and may be absent, in which case the texts are left unset. An
 * analytics event is sent once the view is set up.
 */
package de.lanvivex.gmbh.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import de.lanvivex.core.models.api.response.bonus.BonusInfo
import de.lanvivex.gmbh.ui.bonus.BonusInfoFragment
import unnamed.BonusInfoEvent
import de.lanvivex.chat.R
import unnamed.onClick

class DialogBonusInfo : BaseDialogFragment() {

    private val bonusInfoArgument by lazy(BonusInfoArgumentLoader(this, "bonusInfo", null))

    companion object {
        fun newInstance(info: BonusInfo?): DialogBonusInfo {
            val dialog = DialogBonusInfo()
            val fragmentArgs = Bundle()
            // A null info is stored as is; the loader then yields its null default.
            fragmentArgs.putParcelable("bonusInfo", info as Parcelable?)
            dialog.arguments = fragmentArgs
            return dialog
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so no container layout params are applied to the root.
        return inflater.inflate(2131558493, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(R.id.tvTitle) as TextView).text = getBonusInfo()?.title
        // The text is split on semicolons and each part is trimmed. "Free shipping; Gift; Extra"
        // puts "Free shipping" in tv01 and "Gift" in tv02, and every part after the second is
        // ignored.
        getBonusInfo()?.text?.split(";")?.toCollection(ArrayList())?.forEachIndexed { index, s ->
            when (index) {
                0 -> (findCachedView(R.id.tv01) as TextView).text = s.trim()
                1 -> (findCachedView(R.id.tv02) as TextView).text = s.trim()
            }
        }

        (findCachedView(R.id.btnOk) as Button).onClick {
            dismiss()
        }
        (findCachedView(R.id.btnMoreInfo) as Button).onClick {
            // The dialog is dismissed first, then the router is asked to open the bonus info
            // screen.
            dismiss()

            route.navigate(BonusInfoFragment())
        }

        analytics.sendEvent(BonusInfoEvent())
    }

    /**
     * Custom attribute accessor for this DialogFragment
     */
    private fun getBonusInfo(): BonusInfo? {
        // Loaded lazily once; null when no BonusInfo was passed.
        return bonusInfoArgument as BonusInfo?
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Same lookup as the base class, but with this dialog's own map; misses that find no view are
     * not stored.
     */
    override fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

}
