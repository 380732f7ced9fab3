/*
 * Shows a consent screen whose title and text come from a Notice passed in the fragment arguments.
 * The confirm button is enabled only while the consent checkbox is ticked. Confirm and cancel hand
 * off to the presenter, which answers through onAccept or onDecline. Accepting logs a positive
 * consent event and finishes the host activity. Cancelling first shows a GDPR attention dialog;
 * its negative button leads to decline, which logs a negative event, logs the session out, clears
 * it, finishes the activity and posts two bus events.
 */
package de.lanvivex.gmbh.ui.privacy

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.core.models.api.Notice
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.dialog.DialogGdprAttention
import de.lanvivex.gmbh.ui.dialog.DialogPageNetwork
import de.lanvivex.gmbh.ui.fragment.BaseFragment
import unnamed.AppEventBus
import unnamed.CarsView
import unnamed.ConsentEvent
import unnamed.LinkTextHelper
import unnamed.MessageHelper
import unnamed.OneClickDialogListener
import unnamed.OneClickListener
import unnamed.Presenter
import unnamed.PrivacyContract
import unnamed.PrivacyFragmentBinding
import unnamed.PrivacyPresenter
import unnamed.PrivacyScreenPresenter
import unnamed.SessionCallback
import unnamed.SessionManager
import unnamed.UserEvents
import unnamed.oneClick

class PrivacyFragment : BaseFragment<PrivacyContract.Presenter, PrivacyFragmentBinding>(), CarsView, PrivacyContract.View {

    /**
     * Stays null when the arguments carry no "notice" entry, and then the title and description
     * keep their layout text.
     */
    private var notice: Notice? = null

    override fun createPresenter(): Presenter {
        return PrivacyScreenPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setBinding(PrivacyFragmentBinding.inflate(inflater, container, false))
        setPresenter(PrivacyPresenter())
        notice = args().getParcelable("notice")
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notice?.let {
            // The title is replaced only when it is non-empty, while the message is always set.
            if (!TextUtils.isEmpty(it.title)) {
                binding().tvTitle.setText(it.title)
            }
            binding().tvDesc.setText(it.message)
        }
        // Turns the policy string inside the checkbox label into a link that shows
        // DialogPageNetwork created with 4.
        LinkTextHelper.setLinkText(binding().cbConsent, getString(R.string.title_policy), object : OneClickListener() {
            override fun oneClick(view: View) {
                dialogManager().show(DialogPageNetwork.newInstance(4))
            }
        }, de.lanvivex.chat.R.color.lanvivex_orange)
        // Keeps the confirm button's enabled state matched to the checkbox, so accept can only be
        // sent after ticking it.
        binding().cbConsent.setOnCheckedChangeListener { _, isChecked ->
            binding().btnConfirm.isEnabled = isChecked
        }
        // If no presenter is available the tap does nothing.
        binding().btnConfirm.oneClick = { presenter()?.accept() }
        binding().btnCancel.oneClick = {
            dialogManager().show(DialogGdprAttention().apply {
                setClickListener(object : OneClickDialogListener() {
                    override fun oneClick(dialog: DialogInterface, btnCode: Int) {
                        // Only the negative button declines; any other button leaves the screen
                        // open.
                        if (btnCode == DialogInterface.BUTTON_NEGATIVE) {
                            presenter()?.decline()
                        }
                    }
                })
            })
        }
    }

    override fun onAccept() {
        analytics().logEvent(ConsentEvent(true))
        closeScreen()
    }

    override fun onDecline() {
        analytics().logEvent(ConsentEvent(false))
        // Cleanup and closing run only inside onComplete, so the screen stays open until logout
        // reports completion.
        SessionManager.getInstance().logout(activity, object : SessionCallback {
            override fun onComplete() {
                // The session is cleared and reset before the activity finishes and before the
                // events are posted.
                SessionManager.getInstance().clear()
                SessionManager.reset()
                closeScreen()
                AppEventBus.getDefault().post(UserEvents.DataCleared())
                AppEventBus.getDefault().post(UserEvents.SessionCleared())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view is attached again each time the fragment returns to
        // the foreground.
        attachView(this)
    }

    override fun onStop() {
        super.onStop()
        // Hides the preloader on stop so that it is not still showing if the screen comes back.
        hidePreloader()
    }

    override fun showMessage(message: String) {
        MessageHelper.show(contentView, message)
    }

    fun closeScreen() {
        // Finishes the whole host activity rather than only removing this fragment.
        requireActivity().finish()
    }


    override fun showPreloader() {
        binding().preloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        binding().preloader.visibility = View.GONE
    }

    override fun onLoadComplete() {

    }

    override fun onLoadFailed() {

    }

    override fun onError() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
