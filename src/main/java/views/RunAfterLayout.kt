package views

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [block] once this view has been laid out (at once if it already is). */
fun View.runAfterLayout(block: () -> Unit) = doOnLayout { block() }
