/*
 * Shows the user's invite coupon, its earnings and friend count, and lets the user copy the coupon
 * or share an invite. The presenter drives the screen. Each resume asks it to load coupon data,
 * and it calls back into showCouponData and the locked/unlocked and earner/title toggles. The
 * share button only notifies the presenter. shareInvite and openAuthorization are view callbacks
 * it can invoke. The copy action is handled entirely here, in onViewCreated.
 */
package de.lanvivex.gmbh.ui.profile.share

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import de.lanvivex.authentication.ui.fragment.AuthorizationFragment
import de.lanvivex.base.receiver.ShareClickReceiver
import de.lanvivex.core.db.models.Currency
import de.lanvivex.core.models.api.response.BraneRioResponse
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import java.util.regex.Pattern
import unnamed.ClipboardUtils
import unnamed.CouponCopyEvent
import unnamed.FragmentShareBinding
import unnamed.ScreenRouter
import unnamed.ScreenRouterImpl
import unnamed.ShareIntentBuilder
import unnamed.SharePresenter
import unnamed.SharePresenterImpl
import unnamed.ShareView
import unnamed.ToolbarConfig
import unnamed.ViewClicks

class ShareFragment :
    ToolbarFragment<SharePresenter, FragmentShareBinding>(),
    ShareView {

    override val layoutId: Int = 2131558573

    override val router: ScreenRouter = ScreenRouterImpl()

    override fun createPresenter(): SharePresenter = SharePresenterImpl()

    override fun getToolbarBuilder(): ToolbarConfig.Builder =
        super.getToolbarBuilder().apply {
            withTitle(getString(2131887040))
        }

    override fun shareInvite() {
        // The coupon is read back from the displayed TextView, so the message holds whatever
        // showCouponData last set there, or an empty string before any data arrives.
        var shareMessage = "${getString(
            2131886606,
            getString(2131886969, binding.tvCouponNumber.text.toString())
        )}\n"

        shareMessage += "${getString(2131886607, binding.tvCouponNumber.text.toString())}\n"
        // If there is no presenter, a null link is passed to the format string, and Java
        // formatting prints it as the word null.
        shareMessage += "${getString(2131886608, presenter?.getShareLink())}\n"

        // The finished three-line message, each line ending in a newline, becomes the share
        // intent's text, and ShareClickReceiver is handed to the builder as its receiver class.
        startActivity(ShareIntentBuilder(requireContext()).apply {
            subject(getString(2131887040))
            text(shareMessage)
            receiver(ShareClickReceiver::class.java)
        }.createIntent())
    }

    override fun onLoadingStarted() = Unit

    override fun onLoadingFinished() = Unit

    override fun showCouponData(data: BraneRioResponse.Data) {
        binding.tvCouponTitle.text = data.title
        binding.tvCouponNumber.text = data.coupon
        binding.tvEarnedCount.text = data.sum
        binding.tvCouponCount.text = data.friends.toString()

        val text = data.message.text
        val accentColor = ContextCompat.getColor(requireContext(), 2131099678)
        // Wrapping the plain text in a SpannableString lets colour and bold ranges be attached
        // without changing the characters.
        val message = SpannableString(text)

        // Amounts written with the currency code or sign before or after the number
        val accentPhrase = "(\\d+ ${Currency.getCurrent().iso})|" +
                "(\\d+ ${Currency.getCurrent().sign})|" +
                "(${Currency.getCurrent().sign}+\\d+)|" +
                "(${Currency.getCurrent().iso}+\\d+)"

        // The code and sign are inserted without quoting, so with hypothetical values EUR and €
        // the pattern matches "10 EUR" (exactly one space) or "€€5" (one or more signs directly
        // before the digits).
        val matcher = Pattern.compile(accentPhrase).matcher(text)

        // find resumes after the previous match, so ranges never overlap, and each one gets both a
        // colour and a bold span.
        while (matcher.find()) {
            // A fresh span is needed per match because setting an existing span object again moves
            // it rather than adding a second copy.
            val span = ForegroundColorSpan(accentColor)
            message.setSpan(
                span, matcher.start(), matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            message.setSpan(
                StyleSpan(Typeface.BOLD), matcher.start(),
                matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // BufferType.SPANNABLE keeps the attached spans when the text is displayed.
        binding.tvMessage.setText(message, TextView.BufferType.SPANNABLE)
    }

    /**
     * Hiding lvBlockCouponNumber also hides the view carrying the copy-to-clipboard click handler.
     */
    override fun showLockedState() {
        binding.tvUnlock.visibility = View.VISIBLE
        binding.lvBlockCouponNumber.visibility = View.GONE
        binding.btnShare.text = getString(2131886653)
    }

    override fun showUnlockedState() {
        binding.tvUnlock.visibility = View.GONE
        binding.lvBlockCouponNumber.visibility = View.VISIBLE
        binding.btnShare.text = getString(2131887091)
    }

    /**
     * This and showCouponTitle are opposites: exactly one of the earner card and the coupon title
     * stays visible.
     */
    override fun showEarnerInfo() {
        binding.cvEarnerInfo.visibility = View.VISIBLE
        binding.tvCouponTitle.visibility = View.GONE
    }

    override fun showCouponTitle() {
        binding.tvCouponTitle.visibility = View.VISIBLE
        binding.cvEarnerInfo.visibility = View.GONE
    }

    /**
     * The cast requires the fragment to be attached to an Activity; a detached fragment has no
     * context, and the cast would throw.
     */
    override fun openAuthorization() {
        val data = bundleOf(
            "screenName" to "Account inviteEarn"
        )
        BaseActivity.openFragment(
            this@ShareFragment.context as Activity,
            AuthorizationFragment::class.java.name,
            data
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.lvBlockCouponNumber) {
            ViewClicks.setOnClick(this) {
                // The copy event is tracked with the customer id before the coupon text is placed
                // on the clipboard.
                tracker.track(CouponCopyEvent(user.customerId))

                ClipboardUtils.copyToClipboard(
                    requireContext(),
                    "coupon",
                    binding.tvCouponNumber.text.toString()
                )

                showToast(getString(2131886411))
            }
        }

        with(binding.btnShare) {
            ViewClicks.setOnClick(this) {
                presenter?.onShareClicked()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Data is reloaded on every resume rather than once, so the screen refreshes whenever it
        // returns to the foreground.
        presenter?.loadCouponData()
    }

    override fun showProgress(progress: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(progress: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(args: Bundle): ShareFragment {
            return ShareFragment().apply {
                // Only a copy of the caller's Bundle is stored, so later changes to the original
                // bundle's mappings do not reach the fragment.
                arguments = Bundle(args)
            }
        }
    }
}
