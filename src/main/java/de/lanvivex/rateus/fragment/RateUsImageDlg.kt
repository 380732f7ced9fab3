/*
 * A single poll page shown inside the rate-us pager. It reads its poll from the arguments set by
 * newInstance and shows the HTML question text, plus an image card when the poll has an image. It
 * adds one image radio button per answer and sends a form analytics event. When an answer is
 * checked, it logs the answer's 1-based position and sends a bundle to the parent fragment. That
 * bundle holds the chosen answer and the answer's child poll id.
 */
package de.lanvivex.rateus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.args.RateUsImgArg
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import app.ratedialog.DlgRateRadioImageBinding
import de.lanvivex.domain.rateus.data.PollAnswerUI
import de.lanvivex.domain.rateus.data.PollsUI
import de.lanvivex.domain.rateus.data.SelectedAnswerUI
import de.lanvivex.rateus.utils.customRadioBtn.ImageRadioButton
import de.lanvivex.rateus.utils.customRadioBtn.ImageRadioGroup
import app.viewdelegates.FragmentAutoClearedProperty
import app.ui.extensions.setHtmlText
import app.image4.displayImage
import javax.inject.Inject
import rateus.R
import app.survey.SurveyAnswersAction
import app.survey.SurveyFormAction
import analytics5.Analytics

@AndroidEntryPoint
class RateUsImageDlg :
    Hilt_RateUsImageDlg(R.layout.dlg_rate_radio_image),
    ImageRadioGroup.OnCheckedChangeListener {

    private var binding: DlgRateRadioImageBinding by FragmentAutoClearedProperty()

    @Inject
    lateinit var analytics: Analytics

    private var poll: PollsUI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The poll is read once here; if no poll was passed, it stays null and every later step
        // does nothing.
        arguments?.let { poll = it.getParcelable("ARGUMENT_POLL") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return DlgRateRadioImageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRadioButtons()
        bindQuestion()

        poll?.let {
            analytics.sendEvent(SurveyFormAction(it.id.toLong()))
        }
    }

    private fun bindQuestion() {
        poll?.let { ui ->

            ui.image?.let {
                // The card is made visible only for a non-null image; otherwise it keeps the
                // visibility from the layout.
                binding.card.visibility = View.VISIBLE
                binding.image.displayImage(uriString = it)
            }

            binding.question.apply {
                setHtmlText(
                    htmlText = ui.question
                )
            }
        }
    }

    private fun setupRadioButtons() {
        poll?.let { ui ->
            ui.answers.forEach { choiceAnswerUI ->
                binding.radioGroup.addView(
                    ImageRadioButton(
                        requireContext(),
                        choiceAnswerUI
                    )
                )
            }

            // The listener is attached only after all buttons exist, and only when a poll is
            // present.
            binding.radioGroup.onCheckedChangeListener = this
        }
    }

    override fun onCheckedChanged(
        radioGroup: View,
        radioButton: View?,
        isChecked: Boolean,
        checkedId: Int
    ) {
        AsmCollector.handleCheckedChanged(radioGroup, "74549657-cacb-455f-a390-7586a1792733")
        poll?.let { question ->
            val index = binding.radioGroup.indexOfChild(radioButton)
            val choiceAnswerUI = question.answers[index]

            // Analytics gets a 1-based position: checking the third button, index 2, reports 3.
            analytics.sendEvent(SurveyAnswersAction(question.id.toLong(), arrayListOf(index + 1)))

            // The keys poll_answer and poll_id_next are the ones RateUsBottomDialog.handleResult
            // reads; a next id of -1 there means the dialog closes.
            RateUsImgArg(requireParentFragment()).sendResult(
                bundleOf(
                    "poll_answer" to PollAnswerUI(
                        id = question.id,
                        answers = arrayListOf(
                            SelectedAnswerUI(id = choiceAnswerUI.id)
                        )
                    ),
                    "poll_id_next" to choiceAnswerUI.childPollId,
                )
            )
        }
    }

    companion object {

        fun newInstance(poll: PollsUI) = RateUsImageDlg().apply {
            // The poll is stored under ARGUMENT_POLL, the key that onCreate reads.
            arguments = bundleOf("ARGUMENT_POLL" to poll)
        }
    }
}
