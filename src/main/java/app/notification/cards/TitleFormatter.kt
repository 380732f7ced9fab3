/*
 * capitalize only calls truncate on the title and does not change its letter case.
 */
package app.notification.cards

import contentcards.truncate

class TitleFormatter {
    fun capitalize(title: String): String {
        return title.truncate()
    }
}
