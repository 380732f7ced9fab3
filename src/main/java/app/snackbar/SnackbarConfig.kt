/*
 * Holds every setting SnackbarPresenter reads to build one snackbar; the presenter rewrites the
 * var fields, resolving actionText and clearing the listener and callbacks after dismissal.
 */
package app.snackbar

import android.view.View

data class SnackbarConfig(
    val parent: View,
    val anchorId: Int?,
    val anchorToView: Boolean,
    val text: String?,
    val textResId: Int,
    val textColor: Int?,
    var actionText: String?,
    val actionTextResId: Int,
    val actionTextColor: Int?,
    val bgColor: Int?,
    var showCallback: (() -> Unit)?,
    var dismissCallback: (() -> Unit)?,
    var actionListener: View.OnClickListener?,
    val animationMode: Int,
)
