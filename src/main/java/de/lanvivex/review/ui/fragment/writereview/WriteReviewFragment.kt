/*
 * Runs the screen where a user writes a review or a reply, acting as the view for
 * ReviewReplyPresenter. onViewCreated builds the form: newsletter consent text, validation rules
 * held in a FormFieldManager, click and touch handlers, a one-shot text watcher and inset handling
 * for the submit button. The validator's onChange callback enables or disables the submit button,
 * and its onDone callback clicks it. Submitting hands the raw field values to the presenter, which
 * calls back through the view methods to toggle the button's loading state, show snackbars, hide
 * fields or open the confirmation dialog.
 */
package de.lanvivex.review.ui.fragment.writereview

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import analytics5.Analytics
import app.review3.CommentRepository
import app.core2.ApiErrorState
import extensions.clicksWithDebounce
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.form2.FormFieldManager
import app.form.RatingBarField
import app.form.TextInputField
import app.input.TextChangeWatcher
import javax.inject.Inject
import mvp.ReviewReplyView
import app.review2.ReviewReplyPresenter
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import review.resources.LayoutIds
import review.resources.StringIds
import app.snackbar.SnackbarPresenter
import app.resources10.StringIds as AppStringIds
import app.ui.text.setLinkText
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.account.delete.Clock
import validation.EmailValidator
import validation.LatinCharsetValidator
import validation.MinLengthValidator
import validation.NotEmptyValidator
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.updateMargins

@AndroidEntryPoint
class WriteReviewFragment : Hilt_WriteReviewFragment(), ReviewReplyView {

    /**
     * Built lazily through fragmentPresenter from the two injected collaborators, so the first
     * access must happen after Hilt injection.
     */
    internal val presenter: ReviewReplyPresenter by fragmentPresenter {
        ReviewReplyPresenter(userInteractor, articleReviewInteractor)
    }

    override val layoutId: Int = LayoutIds.fragment_write_review

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userInteractor: Clock

    @Inject
    lateinit var articleReviewInteractor: CommentRepository

    /**
     * Replaced in setupValidation, so the manager used after onViewCreated is the one wired to the
     * submit button.
     */
    private var validator = FormFieldManager()

    // Sends the product view once, on the first debounced edit of the review text
    val reviewTextWatcher by lazy {
        // Removing itself on the first debounced change means sendProductView fires once for this
        // watcher instance, not on every keystroke.
        object : TextChangeWatcher(viewLifecycleOwner) {
            override fun onDebouncedTextChanged(s: Editable) {
                presenter.sendProductView()
                binding.reviewInput.removeTextChangedListener(this)
            }
        }
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create { setView(binding.root); setMessage(message) }.show()
    }

    override fun showNotice(notice: Notice?) = super.showNotice(notice)

    override fun showEmpty(visibility: Int) {
        super.showEmpty(visibility)
    }

    override fun showApiError(err: ApiErrorState?) {
        super.showApiError(err)
    }

    override fun showErrorMessage(message: String?) {
        // A null message falls back to the generic error string, so the snackbar never shows empty
        // text.
        SnackbarPresenter.create { setView(binding.root); setMessage(message ?: getString(StringIds.something_wrong)) }.show()
    }

    override fun showTitleDialog(title: String) {
        // Pops this screen first so the dialog opens in its place; the dialog gets the presenter's
        // title plus a fixed approval notice.
        navController.doBack()
        val bundle = Bundle().apply {
            putString("dialog_title", title)
            putString("dialog_message", getString(StringIds.publish_after_approval))
        }
        navController.navigate("de.lanvivex.ui.component.dialog.DialogBase", bundle)
    }

    override fun showMessageWithRetry(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(getString(StringIds.something_wrong))
            setActionText(AppStringIds.retry)
            setActionListener { showTitleDialog(message) }
        }.show()
    }

    override fun hidePreloader(typePreloader: Int) {
        // Both preloader methods ignore typePreloader and only toggle the submit button's loading
        // state.
        binding.submitButton.updateLoading(false)
    }

    override fun showPreloader(typePreloader: Int) {
        binding.submitButton.updateLoading(true)
    }

    override fun hideFormFields() {
        binding.apply {
            emailLayout.visibility = View.GONE
            nameLayout.visibility = View.GONE
            emailCheckBox.visibility = View.GONE
        }
    }

    override fun createToolbarBuilder(): ToolbarData.Builder {
        return super.createToolbarBuilder()
            .setNavigationIconInt(DrawableResIds.ic_close_cross)
            .setTitle(getString(StringIds.write_review))
            .setTint(android.R.attr.colorControlActivated)
            .setType(0)
    }

    override fun setToolbarTitle() {
        // Starts from the regular toolbar and overrides only the title with the replies string; a
        // reply has no rating, so the rating bar is hidden.
        applyToolbar(
            createToolbarBuilder().setTitle(getString(StringIds.replies))
                .build()
        )
        binding.ratingBar.visibility = View.GONE
    }

    /**
     * Never returns null: missing arguments become an empty Bundle.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override val viewContext: Context
        get() = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupSubmitInsets()
    }

    override fun onResume() {
        super.onResume()
        // Attached again on each resume and detached in onDestroyView, which keeps listeners
        // matched to the view's lifetime.
        validator.attachListeners()
        view?.launchWhenAttached {
            // Runs through launchWhenAttached, and the strategy object is passed straight to
            // trackScreen.
            presenter.createSubmitStrategy().apply {
                analytics.trackScreen(this)
            }
        }
    }

    override fun onDestroyView() {
        validator.detachListeners()
        super.onDestroyView()
    }

    private fun setupViews() {
        // Order matters: setupValidation must replace the validator before addValidationRules
        // registers fields on it.
        setupNewsletterConsent()
        setupValidation()
        setupClickListeners()
        setupReviewTextWatcher()
    }

    fun setupReviewTextWatcher() {
        binding.reviewInput.addTextChangedListener(reviewTextWatcher)
    }

    // Keeps the submit button above the keyboard and the system bars
    private fun setupSubmitInsets() {
        binding.submitButton.setOnApplyInsetsListener { v, insets, initialPadding, margins ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val leftMargin = systemBarInsets.left + margins.left
            val rightMargin = systemBarInsets.right + margins.right

            val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // While the keyboard is open, its bottom inset becomes the margin and the side margins
            // are the bare system bar insets; otherwise the stored margins are added to the system
            // bar insets.
            if (imeBottomInset > 0) {
                v.updateMargins(marginLeft = systemBarInsets.left, marginRight = systemBarInsets.right, marginBottom = imeBottomInset)
            } else {
                v.updateMargins(marginLeft = leftMargin, marginRight = rightMargin, marginBottom = margins.bottom)
            }
            val bottomNavigation: BottomNavigationView? = requireActivity().findViewById(IdResources.bottomNavigation)

            // With no visible bottom navigation, the bottom margin is reset to padding plus the
            // larger of the bar and keyboard insets: bars 48, keyboard 0 and padding 16 give 64; a
            // 300 keyboard gives 316.
            if (bottomNavigation == null || bottomNavigation.isVisible.not()) {
                v.updateMargins(
                    marginBottom = initialPadding.bottom + insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                    ).bottom
                )
            }
        }

    }

    private fun setupClickListeners() {
        binding.submitButton.clicksWithDebounce { submitReview() }
        // Stops the parent from intercepting touches so the multi-line review field can scroll
        // itself; control goes back to the parent on ACTION_UP.
        binding.reviewInput.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits so multi-touch events still match
            // ACTION_UP.
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText handle the event normally for focus, cursor and
            // selection.
            false
        }
    }

    private fun setupValidation() {
        // onChange gets the whole form's validity, so the submit button is enabled only while
        // every field passes.
        validator = FormFieldManager(onDone = { binding.submitButton.performClick() }, onChange = {
            binding.submitButton.isEnabled = it
        })
        addValidationRules()
    }

    fun setupNewsletterConsent() = with(binding) {
        // Only the linkPart text inside the consent sentence is clickable, and it opens the
        // network page.
        emailCheckBox.setLinkText(
            raw = getString(StringIds.newsletter_consent_text_new),
            linkPart = getString(StringIds.newsletter_consent_text_new_linkpart),
        ) { showNetworkPage() }
    }

    fun addValidationRules() {
        with(binding) {
            // The name field needs to be non-empty, Latin only and at least MINIMUM_NAME_LENGTH
            // characters, so a one-letter name fails.
            validator.addField(
                TextInputField.create(nameLayout)
                    .addValidation(NotEmptyValidator.create(context))
                    .addValidation(LatinCharsetValidator.create(context))
                    .addValidation(
                        MinLengthValidator.create(
                            minLength = MINIMUM_NAME_LENGTH,
                            label = getString(StringIds.firstname_minimum_length)
                        )
                    )
            )

            validator.addField(
                TextInputField.create(emailLayout)
                    .addValidation(NotEmptyValidator.create(context))
                    .addValidation(EmailValidator.create(context))
            )

            validator.addField(
                TextInputField.create(reviewLayout)
                    .addValidation(NotEmptyValidator.create(context))
            )

            // The rating bar joins validation as well, even though setToolbarTitle can hide it.
            validator.addField(RatingBarField.create(ratingBar))

            validator.attachListeners()
        }
    }

    private fun showNetworkPage() {
        navController.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", Bundle().apply {
            putInt("page", 4)
        })
    }

    private fun submitReview(): Unit = with(binding) {
        // The rating is truncated to an Int, so 4.5 stars is sent as 4; the name and email are
        // sent even when hideFormFields has hidden them.
        presenter.submitReview(
            nameInput.text.toString(),
            emailInput.text.toString(),
            reviewInput.text.toString(),
            emailCheckBox.isChecked,
            ratingBar.rating.toInt()
        )
    }

    companion object {
        private const val MINIMUM_NAME_LENGTH = 2
    }
}
