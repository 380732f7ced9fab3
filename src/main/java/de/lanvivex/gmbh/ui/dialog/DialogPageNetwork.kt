/*
 * Shows a dialog whose text is fetched from the API for a page number given in its arguments.
 * newInstance stores the number under "page", and the lazy pageId reads it when onViewCreated
 * starts the request. The listener callbacks then show or hide the preloader and fill the text
 * view. The confirm button dismisses the dialog.
 */
package de.lanvivex.gmbh.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.ui.view.PreloaderView

import unnamed.ApiClient
import unnamed.PageResponse
import de.lanvivex.chat.R
import unnamed.RequestListener
import unnamed.click
import unnamed.setTextHtml

class DialogPageNetwork : BaseDialogFragment() {

    /**
     * This is evaluated on first use, so arguments must be set before onViewCreated runs. A
     * missing or non-Int "page" throws IllegalArgumentException instead of requesting some other
     * page.
     */
    private val pageId by lazy {
        arguments?.get("page") as? Int ?: throw IllegalArgumentException("page")
    }

    companion object {
        @JvmStatic
        fun newInstance(
            page: Int
        ) : DialogPageNetwork {
            val dialog = DialogPageNetwork()
            val bundle = Bundle()
            bundle.putInt("page", page)
            dialog.arguments = bundle

            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558499, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback checks getView() first because the response can arrive after the view is
        // destroyed, and requireView() would then throw.
        ApiClient.getInstance().getPage(pageId).enqueue(object : RequestListener<PageResponse>() {
            override fun requestStart() {
                super.requestStart()
                if (getView() == null) return
                requireView().findViewById<PreloaderView>(R.id.pvPreloader)?.visibility = View.VISIBLE
            }

            override fun requestError(e: ApiException?) {
                if (getView() == null) return
                requireView().findViewById<PreloaderView>(R.id.pvPreloader)?.visibility = View.GONE
            }

            override fun requestDone(pageResponse: PageResponse) {
                if (getView() == null) return

                requireView().findViewById<PreloaderView>(R.id.pvPreloader)?.visibility = View.GONE

                // Without a children list nothing is shown
                val childrenList = pageResponse.data.childrenList
                if (childrenList != null) {
                    // With two children whose content is "<b>A</b>" and "B", the shown HTML is
                    // "<b>A</b>B". An empty list falls back to the page's own content.
                    if (childrenList.isNotEmpty()) {
                        val text = StringBuilder()
                        pageResponse.data.childrenList.forEach {
                            text.append(it.content)
                        }

                        requireView().findViewById<TextView>(R.id.tvAbout).setTextHtml(text.toString())
                    } else {
                        requireView().findViewById<TextView>(R.id.tvAbout).setTextHtml(pageResponse.data.content)
                    }
                }
            }
        })

        // The ?. skips wiring the handler when the layout has no btnConfirm.
        requireView().findViewById<Button>(R.id.btnConfirm)?.click {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
