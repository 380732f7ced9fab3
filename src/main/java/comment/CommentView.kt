package comment

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** A review row whose text CommentTranslationPresenter switches between the original and its translation. */
interface CommentView : ScreenView {
    val bundle: Bundle

    val context5: Context

    /** The review's own text again. */
    fun showFullText()

    fun showTranslatedText(translatedText: String)
}
