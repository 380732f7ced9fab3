/*
 * Turns soft-keyboard visibility into Compose state and, after a real open or close, calls a
 * suspend callback with a scroll offset. keyboardAsState attaches a KeyboardVisibilityListener to
 * the activity's decor view, and that listener writes into a saveable Boolean. A
 * KeyboardVisibilityDisposable detaches the listener on disposal or when the decor view changes.
 * KeyboardStateChangeEffect compares each value with the last one it recorded.
 */
package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.delay
import app.chat.model.ChatListItem
import app.theme.findActivity
import kotlinx.collections.immutable.ImmutableList

/**
 * `KeyboardStateChangeEffect` is a Compose effect function designed to handle
 * keyboard visibility changes within a chat/list environment.
 *
 */
@Composable
fun KeyboardStateChangeEffect(
    messages: ImmutableList<ChatListItem>,
    onKeyboardStateChange: suspend (scrollOffset: Int) -> Unit
) {
    val view = LocalView.current
    var keyboardIsOpenedState by remember { mutableStateOf(false) }
    val isKeyboardOpen by keyboardAsState()

    // Restarts on a new keyboard value or a new list. A list-only change finds no keyboard
    // difference, so it does not scroll.
    LaunchedEffect(isKeyboardOpen, messages) {
        // This will trigger scrolling if the keyboard state has changed since the last run
        val scrollIsNeeded = keyboardIsOpenedState != isKeyboardOpen
        // The value is recorded even when the list is empty, so a change seen with no messages
        // never scrolls later.
        keyboardIsOpenedState = isKeyboardOpen
        if (scrollIsNeeded && messages.isNotEmpty()) {
            // If a key changes during this wait, the effect is cancelled and the callback skipped.
            delay(200L)
            onKeyboardStateChange(ScrollOffsets.scrollOffset(view))
        }
    }
}

/**
 * Keyboard as state.
 */
@Composable
private fun keyboardAsState(): State<Boolean> {
    val keyboardViewState = rememberSaveable(init = ::createKeyboardState)
    val context = LocalContext.current
    // findActivity()!! throws if the context has no activity.
    val decorViewState = rememberUpdatedState(context.findActivity()!!.window.decorView)
    DisposableEffect(decorViewState.value) {
        val listener = KeyboardVisibilityListener(keyboardViewState, decorViewState)
        decorViewState.value.viewTreeObserver.addOnGlobalLayoutListener(listener)
        KeyboardVisibilityDisposable(listener, decorViewState)
    }
    return keyboardViewState
}

private fun createKeyboardState(): MutableState<Boolean> = mutableStateOf(false)
