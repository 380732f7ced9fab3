/*
 * Adds View and nullable-value helpers for click handling and null fallbacks.
 */
package de.lanvivex.chat.util

import android.view.View

import de.lanvivex.chat.util.single_click.OnClickListener

fun View.singleClick(onClick: () -> Unit) {
    setOnClickListener(object : OnClickListener() {
        override fun oneClick(v: View?) {
            onClick.invoke()
        }
    })
}

/**
 * block runs only when the receiver is null, and its result may itself be null.
 */
fun <R> R?.orElse(block: () -> R?): R? {
    return this ?: block()
}
