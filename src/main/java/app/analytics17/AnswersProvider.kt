/*
 * Holds one lazily created AnswersProvider named "answers", which AppsFlyerAnalytics uses as its
 * storage.
 */
package app.analytics17

import analytics.dispatch.BaseKit

class AnswersProvider private constructor() : BaseKit() {

    override val name: String = "answers"

    companion object {
        val instance: AnswersProvider by lazy { Holder.answers }
    }

    private object Holder {
        val answers = AnswersProvider()
    }
}
