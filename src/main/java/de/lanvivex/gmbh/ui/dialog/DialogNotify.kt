/*
 * Shows a SubscribeLayout as the dialog content, titled with notify_availability, and hands it the
 * article id, generic article id and car id as string parameters. The ids come from arguments set
 * by newInstance and are read lazily, and the layout's dismiss listener closes the dialog.
 */
package de.lanvivex.gmbh.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.chat.R
import de.lanvivex.gmbh.ui.view.subscribe.SubscribeLayout

class DialogNotify : BaseDialogFragment() {

    /**
     * Assigned in onCreateView before onViewCreated uses it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscribeLayout: SubscribeLayout

    /**
     * Each id throws IllegalArgumentException when its argument is missing or has another type, so
     * the dialog must be built through newInstance.
     */
    val articleId: Long by lazy {
        arguments?.get("dialog_articleId") as? Long ?:
        throw IllegalArgumentException("dialog_articleId")
    }

    val genericArticleId: String by lazy {
        arguments?.get("dialog_genericArticleId") as? String ?:
        throw IllegalArgumentException("dialog_genericArticleId")
    }

    val carId: Int by lazy {
        arguments?.get("dialog_carId") as? Int ?:
        throw IllegalArgumentException("dialog_carId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        subscribeLayout = SubscribeLayout(requireContext())
        return  subscribeLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeLayout.setTitle(getText(R.string.notify_availability))
        subscribeLayout.showSubtitle()

        // The numeric ids are converted to strings, so an articleId of 42 is passed as "42".
        val params = mapOf(
            "articleId" to articleId.toString(),
            "genericArticleId" to genericArticleId,
            "carId" to carId.toString())

        subscribeLayout.addParams(params)

        subscribeLayout.setDismissListener{ dismiss() }
    }

    companion object {

        fun newInstance(articleId: Long, genericArticleId: String, carId: Int): DialogNotify {
            val dialog  = DialogNotify()
            val bundle  = Bundle()

            bundle.putLong("dialog_articleId", articleId)
            bundle.putString("dialog_genericArticleId", genericArticleId)
            bundle.putInt("dialog_carId", carId)

            dialog.arguments = bundle
            return dialog
        }
    }
}
