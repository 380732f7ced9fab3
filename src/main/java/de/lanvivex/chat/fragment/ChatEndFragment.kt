/*
 * Shows the post-chat rating form, where the user picks a mark, writes a comment and may ask for
 * an e-mailed transcript; Done then sends a rating through the ChatManager obtained from the host
 * activity. A FormValidator built from three rules enables or disables Done. The manager's events
 * drive the ending: a chat-ended event opens a feedback dialog whose dismissal navigates back, and
 * an error shows a snackbar. onViewCreated starts the manager, then registers the form rules
 * before wiring the listeners.
 */
package de.lanvivex.chat.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import de.lanvivex.chat.R
import de.lanvivex.chat.daldario.sdk.ChatProperty
import de.lanvivex.chat.daldario.sdk.api.model.request.RateRequest
import de.lanvivex.chat.model.User

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_chat_end.*

import unnamed.ChatEndedEvent
import unnamed.ChatErrorEvent
import unnamed.ChatHost
import unnamed.ChatManager
import unnamed.CheckedValidation
import unnamed.FieldValidator
import unnamed.FormValidator
import unnamed.IsEmail
import unnamed.IsEmpty
import unnamed.setOnSafeClick

class ChatEndFragment : Fragment() {

    /**
     * Read once when the fragment object is created, so a later change to ChatProperty.mChatId is
     * not seen by this instance.
     */
    private val chatId: String = ChatProperty.mChatId
    private lateinit var chatManager: ChatManager
    /**
     * Optional participant passed under the "support" argument key; it is null when the arguments
     * are missing or hold another type, and then the header is hidden.
     */
    private val user: User? by lazy { arguments?.get("support") as? User }

    /**
     * The listener mirrors validity onto Done's enabled state and turns a submit into a Done
     * click; btnDone is accessed null-safely because the synthetic view may not exist when the
     * validator calls back.
     */
    private val validator = FormValidator(object : FormValidator.Listener {
        override fun onEnabledChanged(enabled: Boolean) {
            btnDone?.isEnabled = enabled
        }

        override fun onSubmit() {
            btnDone?.performClick()
        }
    })
    /**
     * Fragment creation time, which buildFeedbackText uses to recognise long sessions.
     */
    private val startTime = System.currentTimeMillis()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ChatHost; any other host throws ClassCastException
        // here.
        chatManager = (context as ChatHost).createChatController()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Resize mode lets the keyboard push the form up while this view exists; onDestroyView
        // restores ADJUST_NOTHING.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return inflater.inflate(R.layout.fragment_chat_end, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        user?.let {
            tvHeader.visibility = View.VISIBLE
            tvHeader.text = getString(R.string.left_the_chat, it.nikname)
        } ?: run {
            tvHeader.visibility = View.GONE
        }

        chatManager.start()

        // initForm runs first so that the tilEmail rule is registered before the checkbox listener
        // asks the validator for it.
        initForm()
        bindActions()

    }

    private fun bindActions() {
        btnDone.setOnSafeClick {
            // The checked radio button id is mapped to a rating mark; the e-mail text is sent even
            // when its field is hidden, because initForm fills it from the config user.
            val mark = RateRequest.Mark.getProperty(rateSupportRG.checkedRadioButtonId)
            val comment = etComment.text.toString()
            val email = cbEmail.isChecked
            val client = etEmail.text.toString()

            val rate = RateRequest.Builder(mark, comment).setEmail(client).setTranscript(email)

            chatManager.rateChat(chatId, rate)
        }

        // isPressed keeps programmatic check changes from swapping the rule; a user tick requires
        // a valid address, while unticking leaves only the IsEmpty validation.
        cbEmail.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                val rule = validator.ruleFor(tilEmail)

                if (isChecked) {
                    validator.setValidations(rule, IsEmail.build(context))
                } else {
                    validator.setValidations(rule, IsEmpty.build(context))
                }
                validator.refresh()
            }
        }

        chatManager.setEventHandler {
            when (it) {
                is ChatEndedEvent -> {
                    showFeedbackAlert(buildFeedbackText())
                }
                is ChatErrorEvent -> {
                    // view is null once the view has been destroyed, so no snackbar appears then;
                    // setDuration replaces LENGTH_LONG, so the bar shows for LENGTH_SHORT.
                    view?.let { view ->
                        Snackbar
                                .make(
                                    view,
                                    getString(R.string.unknown_error),
                                    Snackbar.LENGTH_LONG
                                )
                                .setDuration(Snackbar.LENGTH_SHORT)
                                .show()
                    }
                }
            }
        }
    }

    /**
     * A Poor rating always wins; otherwise whole hours since fragment creation choose the text,
     * e.g. 59 minutes truncates to 0 hours and gives feedback_good, while 61 minutes gives 1 hour
     * and feedback_good_late.
     */
    private fun buildFeedbackText(): String =
            if (rateSupportRG.checkedRadioButtonId == R.id.rbPoor) {
                getString(R.string.feedback_poor)
            } else {
                if (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - startTime) >= 1) {
                    getString(R.string.feedback_good_late)
                } else {
                    getString(R.string.feedback_good)
                }
            }

    private fun initForm() {
        // With a non-empty config user, the e-mail is prefilled and its field hidden; otherwise
        // the field is shown and the transcript box cleared. A null config leaves both as laid
        // out.
        chatManager.getConfig()?.let { config ->
            if (!config.user.isEmpty()) {
                etEmail?.setText("${config.user.email}")

                tilEmail.visibility = View.GONE
            } else {
                tilEmail.visibility = View.VISIBLE
                cbEmail.isChecked = false
            }
        }

        // The three rules are that a rating must be chosen, the comment field carries IsEmpty, and
        // the e-mail field gets the validation chosen below.
        val validation1 = CheckedValidation.build(rateSupportRG)
        validator.addRule(validation1)

        val validation2 = FieldValidator.forLayout(tilComment).also { it.addValidation(IsEmpty.build(context)) }
        validator.addRule(validation2)

        // The e-mail field is only validated as an address for a known user who asked for the transcript
        var optionalValidation = IsEmpty.build(context)
        chatManager.getConfig()?.let { config ->
            if (!config.user.isEmpty()) {
                if (cbEmail.isChecked) {
                    optionalValidation = IsEmail.build(context)
                }
            }
        }
        val validation3 = FieldValidator.forLayout(tilEmail).also { it.addValidation(optionalValidation) }
        validator.addRule(validation3)

        // Runs all registered rules once on the starting values.
        validator.validate()
    }

    private fun showFeedbackAlert(feedbackText: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)

        builder.setMessage(feedbackText)

        builder.setPositiveButton(R.string.close, DismissClickListener)

        // Any dismissal, by the Close button or otherwise, leaves the screen through
        // onBackPressed.
        builder.setOnDismissListener {
            requireActivity().onBackPressed()
        }
        builder.show()
    }

    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
