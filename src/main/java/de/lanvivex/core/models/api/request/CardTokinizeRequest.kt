/*
 * Holds an optional alias that is set through a fluent Builder reached from
 * newCardTokinizeRequest. The private constructor copies the builder's alias, which stays null
 * unless alias() was called before build.
 */
package de.lanvivex.core.models.api.request

class CardTokinizeRequest private constructor(builder: Builder) {
    private val alias: String?

    init {
        this.alias = builder.alias
    }

    class Builder {

        internal var alias: String? = null

        fun alias(alias: String): Builder {
            this.alias = alias
            return this
        }

        fun build(): CardTokinizeRequest {
            return CardTokinizeRequest(this)
        }
    }

    companion object {

        @JvmStatic
        fun newCardTokinizeRequest(): Builder {
            return Builder()
        }
    }
}
