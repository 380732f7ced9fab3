/*
 * Extension functions that bind about-page data into views. They put resource or HTML strings into
 * TextViews with link handling, join page contents into one HTML text, and push list items into
 * the RecyclerView's adapter. They also turn page titles into tabs.
 */
package ui.aboutpage.binding

import android.view.View
import android.widget.TextView
import app.deeplink.bonus.BonusSystemLinkMovementMethod
import app.ui.extensions.setHtmlText
import com.google.android.material.tabs.TabLayout
import de.lanvivex.aboutpage.adapter.AboutListAdapter
import de.lanvivex.domain.about.data.PageUI
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView

fun TextView.setTextResource(textRes: Int?) {
    // A null resource id leaves the current text unchanged.
    textRes?.let { setLinkedText(context.getString(it)) }
}

fun TextView.setLinkedText(linkedText: String?) {
    setHtmlText(linkedText, BonusSystemLinkMovementMethod())
}

fun TextView.setPagesText(pages: List<PageUI>) {
    setHtmlText(
        pages.joinToString(transform = PageUI::toContentText),
        BetterLinkMovementMethod.OnLinkClickListener { _, _ -> false }
    )
}

fun PageUI.toContentText(): CharSequence {
    return content
}

fun BaseRecyclerView.setAboutItems(aboutItems: List<*>?) {
    // requireNotNull throws if no adapter is set, and the cast expects an AboutListAdapter.
    aboutItems?.let { (requireNotNull(adapter) as AboutListAdapter).updateItems(it) }
}

fun TabLayout.setTabs(items: List<PageUI>?) {
    // Three pages give three tabs and one page hides the bar. An empty list stays visible with no
    // tabs.
    if (items != null && items.size != 1) {
        visibility = View.VISIBLE
        // Clearing first keeps repeated bindings from stacking duplicate tabs.
        removeAllTabs()
        for (page in items) {
            val tab = newTab().setText(page.title)
            addTab(tab)
        }
    } else {
        visibility = View.GONE
    }
}
