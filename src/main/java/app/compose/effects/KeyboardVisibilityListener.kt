package app.compose.effects

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Listener that watches keyboard visibility changes,
 * and responds by updating the [MutableState].
 */
internal class KeyboardVisibilityListener(
    private val keyboardState: MutableState<Boolean>,
    private val decorView: State<View>
) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs on every layout pass. Writing an equal value does not notify Compose observers.
         */
        override fun onGlobalLayout() {
            val rect = Rect()
            decorView.value.getWindowVisibleDisplayFrame(rect)
            val screenHeight = decorView.value.rootView.height
            // Example: screen 2000 px and visible bottom 1200 px give keypad 800 px. That is above
            // 300 px, the 15% threshold, so the keyboard reads as open.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as open when it covers more than 15% of the screen
            keyboardState.value = keypadHeight > screenHeight * .15
        }
    }
