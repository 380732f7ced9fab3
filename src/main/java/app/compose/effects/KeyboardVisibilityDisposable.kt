package app.compose.effects

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/**
 * Removes the keyboard visibility listener from the decor view when disposed.
 */
internal class KeyboardVisibilityDisposable(
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
    private val decorView: State<View>
) : DisposableEffectResult {
        override fun dispose() {
            // Uses the view the state holds at disposal time. Removing a listener that is not
            // registered has no effect.
            decorView.value.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
