/*
 * A bottom-sheet dialog that shows a chain of polls as pages in a pager the user cannot swipe. It
 * opens on the poll passed in its arguments. Each child page reports the chosen answer through a
 * result argument to handleResult. That method submits the answer and then either closes the
 * dialog or asks the view model for the next poll. Each poll emitted by the view model is appended
 * as a new page and shown. A null emission means no further questions, so the dialog closes after
 * a delay. The delay is dropped on pause and started again on resume.
 */
package de.lanvivex.rateus.fragment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import app.args.RateUsImgArg
import app.args.RateUsListArg
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import databinding.DlgRateBottomBinding
import de.lanvivex.domain.rateus.data.PollAnswerUI
import de.lanvivex.domain.rateus.data.PollsUI
import app.ui.extensions.showSystemBars
import io.LifecycleEventsObserver
import io.ParentOwner
import rateus.polls.PollsPagerAdapter
import rateus.R
import app.snackbar.SnackbarBuilder2
import app.ui2.DepthPageTransformer
import rateus.poll.RateUsViewModel
import de.lanvivex.rateus.utils.viewpager.WrappingViewPager

@AndroidEntryPoint
class RateUsBottomDialog : Hilt_RateUsBottomDialog<DlgRateBottomBinding>() {

    private val pollArgument by lazy {
        // The value is null if the argument is missing or has another type; then the dialog
        // neither postpones nor dismisses any poll, and the first page is built from null.
        arguments?.get("ARG_POLL") as? PollsUI
    }
    private val orderIdArgument by lazy {
        // Falls back to "0" when no order id of type String was passed.
        arguments?.get("ARG_ORDER_ID") as? String ?: "0"
    }

    // The view model receives the dialog's lifecycle events through its observer
    private val viewModel: RateUsViewModel by run {
        val viewModelLazy = viewModels<RateUsViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // Wraps the same viewModels lazy without synchronization, so the observer and the property
        // share one view model instance.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    private val handler = Handler()
    /**
     * Stays true across pause and is cleared only when the runnable actually runs, so onResume
     * knows that a close is still owed.
     */
    private var dismissPending = false
    private val dismissRunnable = Runnable {
        dismissPending = false
        dismiss()
    }

    private lateinit var pagerAdapter: PollsPagerAdapter

    override val layoutId: Int = R.layout.rate_us_dlg_bottom_view_pager

    override fun onCancel(dialog: DialogInterface) {
        // A cancel reports only the poll from the arguments as dismissed, not any follow-up poll
        // that may be showing.
        pollArgument?.let { viewModel.dismissPoll(it.id) }
        super.onCancel(dialog)
    }

    override fun onPause() {
        super.onPause()
        // A pending delayed close is dropped here and scheduled again when the dialog resumes.
        handler.removeCallbacks(dismissRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (dismissPending) {
            // This restarts the full DELAY_MS wait rather than the time that was left before the
            // pause.
            scheduleDismiss()
        }
    }

    private fun setupViewPager() {
        pagerAdapter = PollsPagerAdapter(
            childFragmentManager
        ).apply {
            addPoll(pollArgument)
        }

        (binding.viewPager as WrappingViewPager).apply {
            adapter = pagerAdapter
            setAnimationDuration(SLIDE_ANIMATION_DURATION)
            setAnimationInterpolator(AccelerateDecelerateInterpolator())
            setPageTransformer(true, DepthPageTransformer())
            // With paging off, pages change only through currentItem in observeViewModel.
            setPagingEnabled(false)
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onStart() {
        super.onStart()
        showSystemBars()
        // The sheet is forced to expanded every time the dialog starts, including after returning
        // from the background.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        observeViewModel()
        setupResultListeners()

        // This runs on every view creation, so a recreated view postpones the same poll again.
        pollArgument?.let { viewModel.postponePoll(id = it.id) }
    }

    private fun scheduleDismiss() {
        dismissPending = true
        // Removing before posting keeps at most one close queued, so repeated calls never close
        // the dialog twice.
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, DELAY_MS)
    }


    private fun setupResultListeners() {
        // Results from both list pages and image pages go through the same handler.
        RateUsListArg(this).observe { bundle -> handleResult(bundle) }
        RateUsImgArg(this).observe { bundle -> handleResult(bundle) }
    }

    private fun handleResult(bundle: Bundle) {

        val selectedAnswer: PollAnswerUI? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("poll_answer", PollAnswerUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("poll_answer")
            }

        // A missing key yields -1. For example, a bundle with poll_id_next 7 submits the answer
        // and then loads poll 7.
        val pollIdNext = bundle.getInt("poll_id_next", -1)

        // A bundle without an answer is ignored, and the dialog stays open.
        selectedAnswer?.let { answer ->
            //If -1 -> there is no next question
            if (pollIdNext == -1) {
                submitAnswer(answer)
            } else {
                submitAnswerWithNext(answer, pollIdNext)
            }
        }
    }

    private fun observeViewModel() {

        viewModel.polls.observe(this) { poll ->
            pagerAdapter.addPoll(poll)
            // The pager jumps to the newest page: after addPoll, a count of 3 selects index 2.
            // This also happens when the poll is null.
            binding.viewPager.currentItem = pagerAdapter.count - 1

            if (poll == null) {
                //No more questions available -> dismiss dialog after delay
                scheduleDismiss()
            }
        }

        viewModel.loading.observe(this) { isLoading ->
            binding.progressBar.visibility =
                if (isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // Every error emission shows the same generic snackbar, whatever the cause.
        viewModel.error.observe(this) {
            SnackbarBuilder2(
                binding.root,
                getString(R.string.something_wrong)
            ).show()
        }
    }

    private fun submitAnswer(selectedAnswer: PollAnswerUI) {
        viewModel.submitPollAnswer(selectedAnswer, orderIdArgument)
        // The dialog closes right after the submit call and does not wait for the submission's
        // outcome.
        dismiss()
    }

    private fun submitAnswerWithNext(
        selectedAnswer: PollAnswerUI,
        idNextDialog: Int
    ) {
        viewModel.submitPollAnswer(selectedAnswer, orderIdArgument)
        // The next page appears only when the polls LiveData emits the loaded poll.
        viewModel.loadPoll(idNextDialog)
    }

    companion object {
        private const val DELAY_MS = 5000L
        private const val SLIDE_ANIMATION_DURATION = 300L
    }
}
