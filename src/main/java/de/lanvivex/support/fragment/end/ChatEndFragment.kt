/*
 * Wires the end screen's views to the presenter: choosing a star sets the rating, and the done
 * button submits the e-mail text, the checkbox state and the comment. showRatingResult turns the
 * outcome into an error snackbar or the feedback dialog with a message that fits the result, and a
 * result from ChatEndFeedbackScreen sends the router back.
 */
package de.lanvivex.support.fragment.end

import analytics5.AnalyticsController
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.resources4.ChatStringIds
import chat.feedback.ChatEndFeedbackScreen
import dagger.hilt.android.AndroidEntryPoint
import databinding.views.ChatEndFragmentBinding
import de.lanvivex.chat.api.models.User
import de.lanvivex.support.R
import de.lanvivex.support.dialogs.chatend.ChatEndFeedbackDialog
import app.navigation3.AppRouter
import delegates.fragmentPresenter
import extensions.viewBinding
import javax.inject.Inject
import rating.RatingFragment
import rating.RatingResult
import rating.RatingView
import snackbar.SnackbarBuilder

/**
 * The chat's end screen: the user rates the agent's support (stars, comment, transcript by e-mail); its presenter
 * (RatingFragment) sends the rating, and the feedback dialog that follows leads back.
 */
@AndroidEntryPoint
class ChatEndFragment : Hilt_ChatEndFragment(R.layout.fragment_chat_end), RatingView {

    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var analyticsController: AnalyticsController

    private val binding: ChatEndFragmentBinding by viewBinding(ChatEndFragmentBinding::bind)
    /**
     * fragmentPresenter hands the arguments to onCreated and ties the presenter to this fragment's
     * lifecycle; the factory lambda ignores the bundle.
     */
    private val presenter: RatingFragment by fragmentPresenter { RatingFragment() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rating can be sent once a star is chosen.
        binding.btnDone.isEnabled = false
        binding.vFiveStarRating.onRatingChangedCallback = { index ->
            presenter.setRating(index)
            binding.btnDone.isEnabled = true
        }
        binding.btnDone.setOnClickListener {
            // All three values are sent on each tap, the e-mail text even when the checkbox is
            // off.
            presenter.submitRating(
                binding.etEmail.text?.toString(),
                binding.cbEmail.isChecked,
                binding.etComment.text?.toString(),
            )
        }
        // Registered on every view creation; any delivered result goes back.
        ChatEndFeedbackScreen(this).observe { appRouter.doBack() }
    }

    override fun showRatingResult(result: RatingResult) {
        val feedback = when (result) {
            // Error returns from the function after showing the snackbar, so no dialog opens.
            RatingResult.Error -> return SnackbarBuilder(binding.root, ChatStringIds.unknown_error).show()
            RatingResult.Bad -> ChatStringIds.feedback_poor
            RatingResult.TooLate -> ChatStringIds.feedback_good_late
            RatingResult.Good -> ChatStringIds.feedback_good
        }
        // The dialog gets the resolved message string, not the resource id.
        appRouter.navigate(
            ChatEndFeedbackDialog::class.java.name,
            bundleOf("chat_end_feedback_message" to getString(feedback))
        )
    }

    companion object {
        /**
         * The keys are the ones the rating presenter reads ("chat_id", "support_user").
         */
        fun createArgs(chatId: String, supportUser: User?, user: User): Bundle = bundleOf(
            "chat_id" to chatId,
            "support_user" to supportUser,
            "user" to user
        )
    }
}
