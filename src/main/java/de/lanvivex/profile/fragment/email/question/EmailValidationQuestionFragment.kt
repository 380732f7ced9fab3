/*
 * Shows a screen asking the user about their email address, with a checkbox, confirm and update
 * buttons, and a toolbar with a close icon. Clicks forward the checkbox's current value, or the
 * close action, to EmailQuestionViewModel. Its state is bound to the layout. Two coroutines
 * collect its destinations and messages: destinations go to the injected AppRouter and messages
 * become snackbars. onViewCreated does the wiring, since binding needs a created view.
 */
package de.lanvivex.profile.fragment.email.question

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.databinding.FragmentEmailValidationQuestionBinding2
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.input.LinkClickListener
import app.ui.extensions.setOnApplyInsetsListener
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation4.NavigationAction
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.res.LayoutResources2
import app.res.StringResources
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import app.resources8.DrawableResIds

class EmailValidationQuestionFragment : Hilt_EmailValidationQuestionFragment(LayoutResources2.fragment_email_validation_question), NavMarker, ToolbarHost {

    // Keeps the initial horizontal padding and adds the system insets; the bottom padding follows the insets only
    private fun applyInsetPadding(
        v: View,
        insets: WindowInsetsCompat,
        padding: Insets,
        margin: Insets
    ) {
        // With left padding 16 and a left system-bar inset 24 the view gets 40; the layout's own
        // bottom padding is dropped in favour of the inset.
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            padding.left + systemInsets.left,
            v.paddingTop,
            padding.right + systemInsets.right,
            systemInsets.bottom
        )
    }

    /**
     * The lambda hands the toolbar builder to buildToolbar with this fragment, so the title and
     * close icon are set there.
     */
    val toolbarDelegate: ToolbarBinder =
        ToolbarBinder(this) { buildToolbar(this, it) }

    private val binding: FragmentEmailValidationQuestionBinding2 by viewBinding(
        FragmentEmailValidationQuestionBinding2::bind
    )

    /**
     * Kept as the raw delegate so both the lifecycle observer and the lazy viewModel below read
     * one fragment-scoped instance.
     */
    private val viewModelDelegate = viewModels<EmailQuestionViewModel>()

    init {
        // Lets the view model follow this fragment's lifecycle
        lifecycle.addObserver(LifecycleEventsObserver { viewModelDelegate.value })
    }

    /**
     * NONE skips synchronization, so this must only be read from the main thread, as the lifecycle
     * callbacks and click handlers here are.
     */
    private val viewModel: EmailQuestionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelDelegate.value
    }

    /**
     * Field-injected; it must be set before the first destination is collected, or reading it
     * throws.
     */
    @Inject
    lateinit var router: AppRouter

    private fun applyWindowInsets() {
        // The scroll view is the view whose padding applyInsetPadding adjusts.
        binding.svEmailValidationQuestion.setOnApplyInsetsListener(::applyInsetPadding)
    }

    private fun bindUiState() {
        // Assigns the state object to the layout's data-binding variable, so the layout reads its
        // values from it.
        binding.question = viewModel.state
    }

    private fun launchNavigationCollector() {
        // Collection is gated by the view lifecycle at CREATED; collectLatest cancels the handling
        // of a destination still running when a newer one arrives.
        lifecycleScope.launch {
            viewModel.state.destinations.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest { destination ->
                Logger.log(this.javaClass.simpleName, "observeNavigationEvents, destination? - $destination")

                // NavigateTo passes its alias and arguments through unchanged; NavigateBack pops
                // via the router.
                when (destination) {
                    is NavigationAction.NavigateTo -> router.navigate(destination.alias, destination.arguments)
                    is NavigationAction.NavigateBack -> router.back()
                }
            }
        }
    }

    private fun launchMessageCollector() {
        // Scoped to the view, so this collector ends when the view is destroyed and never shows a
        // snackbar on a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Like navigation, messages follow the view's lifecycle, since they need a live view.
            viewModel.state.message.collectOnLifecycle(viewLifecycleOwner.lifecycle) { message ->
                showMessage(this@EmailValidationQuestionFragment, message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is bound before the collectors start, so the layout has its values before any
        // message or destination is handled.
        bindUiState()
        launchMessageCollector()
        launchNavigationCollector()
        applyWindowInsets()

        // The checkbox is read at click time, so both actions always see its current state.
        binding.btnConfirm.setOnClickAction { onConfirmClicked(this) }
        binding.btnUpdate.setOnClickAction { onUpdateClicked(this) }
    }

    companion object {

        /**
         * Companion helpers take the fragment explicitly and can still reach its private binding
         * and viewModel.
         */
        private fun onConfirmClicked(fragment: EmailValidationQuestionFragment) {
            fragment.viewModel.submit(fragment.binding.checkBox.isChecked)
        }

        private fun onUpdateClicked(fragment: EmailValidationQuestionFragment) {
            fragment.viewModel.openUpdate(fragment.binding.checkBox.isChecked)
        }

        private fun showMessage(
            fragment: EmailValidationQuestionFragment,
            message: String
        ) {
            // Anchored to the binding root, so the fragment's view must exist when a message
            // arrives.
            val snackbar = SnackbarBuilder2(
                fragment.binding.root,
                text = message
            )
            snackbar.show()
        }

        private fun buildToolbar(
            fragment: EmailValidationQuestionFragment,
            toolbarBuilder: ToolbarData.Builder
        ): ToolbarData.Builder {

            val withIcon = toolbarBuilder.setNavigationIconInt(DrawableResIds.ic_close_cross)

            val toolbarTitle = fragment.getString(StringResources.email_validation_toolbar_title)

            return withIcon
                .setTitle(toolbarTitle)
                .setNavigationClick(object : LinkClickListener {
                    // The close icon reports to the view model, which decides where to go next.
                    override fun onLinkClick(view: View?) {
                        fragment.viewModel.onCloseClicked()
                    }

                    override fun onClick(view: View) {
                        // Records the click with AsmCollector under a fixed identifier before the
                        // interface's default onClick runs.
                        AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
                        super.onClick(view)
                    }
                })
        }
    }
}
