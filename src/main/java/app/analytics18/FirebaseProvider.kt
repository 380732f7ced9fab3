package app.analytics18

import analytics.dispatch.BaseKit

/**
 * The Firebase provider that is used by the default dispatcher.
 */
class FirebaseProvider private constructor() : BaseKit() {

    /**
     * Returns "firebase" as the name of this provider.
     */
    override val name: String
        get() = "firebase"

    /**
     * The item list is named after the screen it is shown on.
     */
    val itemListName: String
        get() = getCurrentScreenName()

    /**
     * The constructor is private, so this lazy holder is the only source of the instance. The
     * holder object creates it on first access.
     */
    companion object {

        /**
         * Returns the shared instance of this provider.
         */
        val instance: FirebaseProvider
                by lazy { SharedHolder.get() }
    }

    /**
     * Holds the shared instance of this provider.
     */
    private object SharedHolder {

        /**
         * The shared instance of this provider.
         */
        private val instance = FirebaseProvider()

        /**
         * Returns the shared instance of this provider.
         */
        fun get() = instance
    }
}
