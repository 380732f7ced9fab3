/*
 * Shows one selected review with its replies and lets the user post a comment or switch to reply
 * writing. The review and its ReviewInit come lazily from the arguments. onViewCreated builds the
 * adapter, wires the submit action and keyboard listener, shows the selected review as the first
 * item and applies insets. The presenter then drives the screen through the ReviewScreen methods:
 * it fills or extends the list, switches preloaders by type code, shows the comment form or the
 * reply button, and triggers the success dialog or navigation. Navigation goes through AppRouter
 * by fragment class name.
 */
package de.lanvivex.review.ui.fragment.review

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector

import dagger.hilt.android.AndroidEntryPoint

import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.ui.component.toolbar.ToolbarData

import app.extensions.setOnClickAction

import app.review.binding.ReviewBaseBinding

import app.pager.HeaderSkipDividerDecoration

import app.viewdelegates.FragmentAutoClearedProperty

import app.ui.extensions.getDrawable
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setMarginValues
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.showSystemBars
import app.ui.extensions.updateMargins

import app.cars.modal.CarsModalHeader

import app.input.TextChangeWatcher

import javax.inject.Inject

import app.ui.keyboard.KeyboardVisibility

import listeners.HistoryItemListener

import app.ui.extensions2.fragmentPresenter

import app.navigation3.AppRouter

import review.ReviewAdapter

import app.review.presentation.ReviewCommentsPresenter
import app.review.presentation.ReviewScreen

import review.resources.LayoutIds
import review.resources.StringIds

import garvelio.ReviewAuthRepliedKit

import app.screen.ScreenInfo

import app.snackbar.SnackbarPresenter

import analytics5.Analytics

import app.resources8.BoolResIds
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources8.StringResources

@AndroidEntryPoint
class ReviewCommentsFragment : Hilt_ReviewCommentsFragment<ReviewBaseBinding>(), ReviewScreen {

    override val layoutId: Int = LayoutIds.fragment_review

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * The presenter gets the hosting activity, not the fragment context.
     */
    override fun getViewContext(): Context {
        return requireActivity()
    }

    /**
     * Assigned only in setupRecyclerView, so setReviews, addReviews and preloader type 2 need
     * onViewCreated to have run.
     */
    var adapter by FragmentAutoClearedProperty<ReviewAdapter>()

    override fun getBundle(): Bundle {
        return arguments ?: Bundle()
    }

    // Falls back to the default when the argument is missing or has another type
    val selectedReview: ReviewUI by run {
        val defaultValue = ReviewUI()
        lazy {
            val value = arguments?.get("SELECTED_REVIEW")
            requireNotNull(if (value is ReviewUI) value else defaultValue) { "SELECTED_REVIEW" }
        }
    }

    /**
     * Gives the toolbar title and the productID used for sending and replying.
     */
    val reviewInit: ReviewInit by run {
        val defaultValue = ReviewInit()
        lazy {
            val value = arguments?.get("REVIEW_INIT")
            requireNotNull(if (value is ReviewInit) value else defaultValue) { "REVIEW_INIT" }
        }
    }

    internal val presenter: ReviewCommentsPresenter by fragmentPresenter { ReviewCommentsPresenter() }

    /**
     * Read again from resources on each access, so it follows the current configuration.
     */
    private val isNewToolbar: Boolean
        get() = resources.getBoolean(BoolResIds.ATD_isTablet)

    /**
     * Kept so onDestroyView can unregister the same listener.
     */
    private var keyboardListener: KeyboardVisibility.VisibilityListener? = null

    override fun setReviews(list: List<ReviewUI>) {
        adapter.setItems(list)
    }

    override fun createToolbarBuilder(): ToolbarData.Builder {
        // Tablets use action_search with toolbar type 0; other devices use tv_top_search with type
        // 2. One id is paired with the one callback below.
        val actionIds =
            if (isNewToolbar) listOf(IdResources.action_search) else listOf(IdResources.tv_top_search)
        val listener = object : ToolbarData.Callback {
            // The navigation click opens SearchFragment with no arguments.
            override fun onNavigationClick() {
                requireNavController()
                    .navigate(
                        "de.lanvivex.search.ui.fragment.SearchFragment"
                    )
            }
        }
        return super.createToolbarBuilder()
            .setMenuId(StringResources.search)
            .addMenuItems(actionIds, listOf(listener))
            .setType(if (!isNewToolbar) 2 else 0)
            .setTitle(reviewInit.title)
    }

    private fun requireNavController(): AppRouter = navController

    override fun setupModalHeader() {
        CarsModalHeader.newBuilder()
            .withFragment(this)
            .withCarList(binding.topList)
            .withModal(binding.modal)
            .withParentLayout(binding.rootCoordinator)
            .build()
    }

    /**
     * Type codes: 0 is the full-screen preloader, 1 the submit button's loading state, 2 a list
     * footer; any other value does nothing. hidePreloader reverses each one.
     */
    override fun showPreloader(type: Int) {
        when (type) {
            0 -> binding.preloader.visibility = View.VISIBLE
            1 -> binding.submitButton.updateLoading(true)
            2 -> adapter.postAddFooter()
        }
    }

    override fun hidePreloader(type: Int) {
        when (type) {
            0 -> binding.preloader.visibility = View.GONE
            1 -> binding.submitButton.updateLoading(false)
            2 -> adapter.scheduleRemoveFooter()
        }
    }

    override fun showMessage(message: String?) {
        val root = binding.root
        // Anchored on the root view; the message may be null.
        SnackbarPresenter.create { setView(root); setMessage(message) }.show()
    }

    override fun navigateToReply() {
        val bundle = Bundle().apply {
            // REPLY_STATE true opens WriteReviewFragment as a reply to this review of this
            // product.
            putLong("PRODUCT_ID", reviewInit.productID)
            putInt("REVIEW_ID", selectedReview.id)
            putBoolean("REPLY_STATE", true)
        }

        requireNavController().navigate(
            "de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment",
            bundle
        )
    }

    override fun showSuccessDialog() {
        // The input is cleared and unfocused, and the system bars are shown again, before the
        // dialog opens with its title and message.
        binding.commentInput.text?.clear()
        binding.commentInput.clearFocus()
        showSystemBars()

        val bundle = Bundle().apply {
            putString(
                "dialog_title",
                getString(StringIds.tnx_for_reply)
            )
            putString(
                "dialog_message", getString(
                    StringIds.publish_after_approval
                )
            )
        }

        requireNavController().navigate(
            "de.lanvivex.ui.component.dialog.DialogBase",
            bundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setReviews, and the selected review becomes item 0.
        setupRecyclerView()
        setupSubmitAction()
        setReviews(listOf(selectedReview))
        bindInsets()
    }

    private fun bindInsets() {
        with(binding.bottomBox) {
            setOnApplyInsetsListener { view, windowInsets, _, margins ->
                view.updateMargins(
                    marginBottom = margins.bottom + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
            }
        }
    }

    fun setupSubmitAction() {
        with(binding.submitButton) {
            setOnClickAction {
                // Sends the current input text with the review and product ids; the text is read
                // at click time.
                presenter.sendComment(
                    selectedReview.id,
                    reviewInit.productID,
                    binding.commentInput.text.toString()
                )
            }
        }
        keyboardListener = KeyboardVisibility
            .register(requireActivity()) { keyboardVisible ->
                if (keyboardVisible) {
                    // When the keyboard opens, the list jumps to item 0, which holds the selected
                    // review.
                    binding.recyclerView.scrollToPosition(0)
                }
            }
    }

    override fun onDestroyView() {
        // Unregistered before super so the callback cannot touch a destroyed binding.
        keyboardListener?.let { KeyboardVisibility.unregister(it) }
        super.onDestroyView()
    }

    /**
     * Shows the input, relabels the button, clears its margins and hides it while the input is
     * empty, through the watcher.
     */
    override fun showCommentForm() {
        binding.commentLayout.visibility = View.VISIBLE
        binding.submitButton.setText(getString(StringIds.submit))
        setupSubmitButton()
        addTextWatcher()
    }

    override fun showReplyButton() {
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.setText(getString(StringIds.reply))
    }

    fun setupSubmitButton() {
        binding.submitButton.setMarginValues(0, 0, 0, 0)
    }

    fun addTextWatcher() {
        with(binding.commentInput) {
            // Tied to viewLifecycleOwner; after a debounce the button is hidden for empty text, so
            // an empty comment cannot be submitted from the form.
            val watcher = object : TextChangeWatcher(
                viewLifecycleOwner
            ) {
                override fun onDebouncedTextChanged(s: Editable) {
                    if (s.isEmpty()) {
                        binding.submitButton.visibility = View.GONE
                    } else {
                        binding.submitButton.visibility = View.VISIBLE
                    }
                }
            }
            // The tracking collector gets the view and the same watcher just before it is
            // registered.
            AsmCollector.handleAddTextChangedListener(this, watcher, "74549657-cacb-455f-a390-7586a1792733")
            addTextChangedListener(watcher)
        }
    }

    fun setupRecyclerView() {
        adapter = ReviewAdapter(object : HistoryItemListener<Any> {
            override fun onItemSelected(position: Int) {
                // A list selection asks the presenter to load replies for the selected review,
                // from that position.
                presenter.loadReviews(selectedReview.id, position)
            }
        })
        adapter.setViewType(4)

        // The presenter gets the header review before the adapter is attached.
        presenter.setHeaderReview(selectedReview)

        val drawItemDivider = getDrawable(DrawableResIds.line_divider_margin_16)

        with(binding) {
            recyclerView.setItemDecoration(HeaderSkipDividerDecoration(recyclerView, drawItemDivider))
            recyclerView.adapter = adapter
        }
    }

    /**
     * Appends to the current items, unlike setReviews, which replaces them.
     */
    override fun addReviews(list: List<ReviewUI>) {
        adapter.addItems(list)
    }

    override fun onResume() {
        super.onResume()
        // Tracking waits until the view is attached; if the view is already gone, nothing is
        // logged.
        view?.launchWhenAttached { analytics.trackScreen(createScreen()) }
    }

    private fun createScreen(): ScreenInfo = ReviewAuthRepliedKit()

}
