package composeFragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A function that creates a Compose view in the context of the fragment it is called on.
 * Displays the given composition.
 * The strategy uses the lifecycle of the view tree to release its resources.
 * As a result, the composition is disposed when that lifecycle is destroyed.
 *
 * @receiver [Fragment]
 * @param content Composition to be displayed
 */
fun Fragment.composeInFragment(content: @Composable () -> Unit): ComposeView {
    // requireContext() throws IllegalStateException when the fragment is not attached, so call
    // this from onCreateView or later.
    return ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            content()
        }
    }
}
