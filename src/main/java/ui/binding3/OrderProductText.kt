/*
 * Builds an order product title: tyres show only the title, while other products prefix any
 * non-blank brand and generic article, e.g. "Acme Brake Pad Front".
 */
package ui.binding3

import android.widget.TextView

fun TextView.buildProductTitle(genericArticle: String, isTyre: Boolean, title: String?, brand: String) {
    if (genericArticle == "Tyres" || isTyre) {
        text = title
    } else {
        text = buildString {
            brand.takeIf { it.isNotBlank() }?.let { append(it).append(" ") }
            genericArticle.takeIf { it.isNotBlank() }?.let { append(it).append(" ") }
            append(title.orEmpty())
        }
    }
}
