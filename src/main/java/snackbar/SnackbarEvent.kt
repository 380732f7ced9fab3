package snackbar

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration

/**
 * A snackbar a screen's state holder asks its route to show. The text is resolved against the
 * route's context, because the holder has none.
 */
sealed interface SnackbarEvent {

    data class Show(
        val text: SnackbarText,
        val action: () -> Unit = {},
        val withDismissAction: Boolean = false,
        val duration: SnackbarDuration = SnackbarDuration.Short,
    ) : SnackbarEvent
}

/** The snackbar's text: given as it is, or as a string resource. */
sealed interface SnackbarText {
    data class Plain(val text: String) : SnackbarText

    data class Resource(@StringRes val id: Int) : SnackbarText
}

fun resolveMessage(text: SnackbarText, context: Context): String = when (text) {
    is SnackbarText.Plain -> text.text
    is SnackbarText.Resource -> context.getString(text.id)
}
