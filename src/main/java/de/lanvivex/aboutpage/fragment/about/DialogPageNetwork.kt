/*
 * Dialog that loads one about page by id and renders its HTML into a text view, with links handled
 * by BetterLinkMovementMethod; the confirm button dismisses it. It is the view for its own
 * AboutPagePresenter, whose results arrive through showContent or showPages, both of which hide
 * the progress view.
 */
package de.lanvivex.aboutpage.fragment.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.base.AutoClearedValue
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import de.lanvivex.domain.about.data.PageUI
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import unnamed.AboutPagePresenter
import unnamed.AboutPageView
import unnamed.DialogPageNetworkBinding
import unnamed.HtmlTextUtils
import unnamed.click

class DialogPageNetwork : BaseDialogFragment(),
    AboutPageView {

    override val presenter = AboutPagePresenter()

    var binding by AutoClearedValue<DialogPageNetworkBinding>()

    val page: Int by lazy {
        // The page id comes from the page argument and falls back to 0 when it is absent or not an
        // Int.
        val value = arguments?.get(ARG_PAGE)
        requireNotNull(if (value is Int) value else 0) { ARG_PAGE }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // The binding is assigned here, before onViewCreated, where loadPage and the click
        // listener rely on it.
        binding = DialogPageNetworkBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        presenter.loadPage(page)

        binding.btnConfirm.click {
            dismiss()
        }
    }

    override fun showProgress(value: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(value: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun showContent(content: String) {
        binding.progress.visibility = View.GONE
        HtmlTextUtils.setHtml(binding.tvAbout, content, BetterLinkMovementMethod.newInstance())
    }

    override fun showPages(pages: List<PageUI>) {
        // Several pages are merged into one HTML string using the default comma-and-space
        // separator of joinToString, so they appear as a single block.
        binding.progress.visibility = View.GONE
        HtmlTextUtils.setHtml(
            binding.tvAbout,
            pages.joinToString { it.content },
            BetterLinkMovementMethod.newInstance()
        )
    }

    companion object {
        private const val ARG_PAGE = "page"
    }
}
