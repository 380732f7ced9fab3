/*
 * Shows one poll passed in as a parcelable argument: a question header with an optional image, a
 * list of choices and a send button that is enabled only while the adapter reports a selection.
 * onCreate reads the poll, and onViewCreated then builds the header, list and button before
 * tracking a form-shown event. A send click and a link click both call collectAnswer, which tracks
 * the chosen answers and returns a PollAnswerUI that is sent as a result to the parent fragment. A
 * link click also opens the link's URL through an internal deeplink activity.
 */
package de.lanvivex.rateus.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import analytics5.AnalyticsController
import androidx.core.os.bundleOf
import app.args.RateUsListArg
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import app.image4.displayImage
import app.navigation3.FragmentNavigator
import app.ratedialog.DlgRateUsListBinding
import app.survey.SurveyAnswersAction
import app.survey.SurveyFormAction
import app.ui.extensions.setHtmlText
import de.lanvivex.domain.rateus.data.PollAnswerUI
import de.lanvivex.domain.rateus.data.PollsUI
import javax.inject.Inject
import de.lanvivex.rateus.R
import rateus.polls.PollAnswersAdapter

@AndroidEntryPoint
class RateUsListDlg : Hilt_RateUsListDlg(R.layout.dlg_rate_us_list) {

    companion object {
        /**
         * This key must match the one read back in onCreate.
         */
        fun create(poll: PollsUI) = RateUsListDlg().apply {
            arguments = bundleOf("ARGUMENT_POLL" to poll)
        }
    }

    @Inject lateinit var analytics: AnalyticsController

    /**
     * Stays null when there are no arguments; every setup step then skips its poll-dependent work,
     * and no form event is tracked.
     */
    private var poll: PollsUI? = null

    private val binding by viewBinding(DlgRateUsListBinding::bind)

    // The answer goes to the poll dialog whose pager holds this page (it listens where it is shown).
    private val navigator by lazy { RateUsListArg(requireParentFragment()) }

    /**
     * Built with the fragment, before any view exists; the selection callback touches the binding,
     * so it is only valid while the view is alive.
     */
    private val adapter = PollAnswersAdapter(
        onLinkClick = {
            navigator.sendResult(
                bundleOf(
                    "poll_answer" to collectAnswer()
                )
            )

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url)).apply {
                // The link is opened in a new task that clears the activities above the target,
                // with no transition animation.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            FragmentNavigator.launchActivity(
                requireContext(),
                "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                intent
            )
        },
        onSelectionChanged = {
            binding.sendButton.isEnabled = it
        }
    )

    private fun setupRateButton() {
        binding.sendButton.setOnClickListener {
            // This result adds poll_id_next, filled from the adapter's getColumnCount(); the link
            // path sends only poll_answer.
            navigator.sendResult(
                bundleOf(
                    "poll_answer" to collectAnswer(),
                    "poll_id_next" to adapter.getColumnCount()
                )
            )
        }
    }

    private fun setupAdapter() {
        with(binding.choiceList) {
            // The qualified this is needed because a bare adapter here would be the list's own
            // adapter property.
            adapter = this@RateUsListDlg.adapter
        }
        poll?.let {
            adapter.type = it.type
            adapter.setItems(it.answers)
        }
    }

    private fun setupHeader() {
        poll?.let {
            // The card is only made visible when there is an image; otherwise it keeps its layout
            // visibility.
            if (it.image != null) {
                binding.card.visibility = View.VISIBLE
                binding.image.displayImage(it.image)
            }
            binding.question.setHtmlText(it.question)
        }
    }

    private fun collectAnswer(): PollAnswerUI {
        // With no poll the id falls back to 0.
        val pollId = poll?.id ?: 0
        // Analytics gets the choice keys shifted by one, so selected keys 0 and 2 are tracked as 1
        // and 3, while the returned PollAnswerUI holds the choice values.
        val answersId = adapter.selectedChoices.map { it.key + 1 }.toCollection(ArrayList<Any>())
        val action = SurveyAnswersAction(
            surveyId = pollId.toLong(),
            answers = answersId
        )

        analytics.track(action)
        return PollAnswerUI(
            id = pollId,
            answers = ArrayList(adapter.selectedChoices.values)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Below API 33 only the untyped, deprecated getParcelable exists; from API 33 the
            // class-checked overload is used.
            poll = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                it.getParcelable("ARGUMENT_POLL")
            } else {
                it.getParcelable("ARGUMENT_POLL", PollsUI::class.java)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
        setupAdapter()
        setupRateButton()

        poll?.let {
            analytics.track(
                SurveyFormAction(
                    surveyId = it.id.toLong()
                )
            )
        }
    }
}
