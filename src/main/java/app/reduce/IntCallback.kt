/*
 * Carries two commit flags, both false unless the builder sets them. newBuilder starts a Builder
 * whose setters return it for chaining, and build copies the current flags into a new immutable
 * instance.
 */
package app.reduce

/**
 * How [TransactionManager] commits its fragment transactions.
 */
class IntCallback private constructor(val allowStateLoss: Boolean, val allowReordering: Boolean) {

    class Builder {
        private var allowStateLoss = false
        private var allowReordering = false

        fun allowStateLoss(allow: Boolean) = apply { allowStateLoss = allow }

        fun allowReordering(allow: Boolean) = apply { allowReordering = allow }

        fun build() = IntCallback(allowStateLoss, allowReordering)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
