/*
 * A dialog that asks its presenter to load one page and shows the resulting text, hiding the
 * progress bar when the text arrives. The page number travels through the fragment arguments set
 * by newInstance and is read lazily on first use. It is passed to the presenter in onViewCreated,
 * after the binding exists, so the view callbacks can touch it.
 */
package de.lanvivex.ui.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.base.AutoClearedValue
import unnamed.DialogPageNetworkBinding
import unnamed.PageNetworkPresenter
import unnamed.PageNetworkView
import unnamed.applyText
import unnamed.click

class DialogPageNetwork : BaseDialogFragment(), PageNetworkView {
    private var binding: DialogPageNetworkBinding by AutoClearedValue<DialogPageNetworkBinding>()

    // Page index from the arguments, 0 when it is missing or not an Int
    private val pageArg: Int by lazy {
        val value = arguments?.get("page")
        requireNotNull(if (value is Int) value else 0) { "page" }
    }

    override val stateHolder = PageNetworkPresenter()

    private val pageNumber
        get() = pageArg

    override fun showProgress(progress: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(progress: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun showAbout(value: String) {
        // Hiding the progress bar here means a result that arrives without a hideProgress call
        // still clears the spinner.
        binding.progress.visibility = View.GONE
        binding.tvAbout.applyText(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, so presenter callbacks such as showAbout
        // can write to the views.
        stateHolder.loadPage(pageNumber)

        binding.btnConfirm.click { o8() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val inflate = DialogPageNetworkBinding.inflate(LayoutInflater.from(context))
        binding = inflate
        return inflate.root
    }

    companion object Factory {
        fun newInstance(page: Int): DialogPageNetwork {
            return DialogPageNetwork().apply {
                arguments = Bundle().apply {
                    putInt("page", page)
                }
            }
        }
    }
}
