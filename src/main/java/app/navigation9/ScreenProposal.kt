/*
 * Typed navigation targets: each of the twelve data classes pairs a screen alias with a Bundle of
 * arguments and exposes both through the two interface getters. Because the interface is sealed,
 * every implementation sits in this file, and an exhaustive when over ScreenProposal must handle
 * each subtype. The subtypes share the same shape; the class chosen marks the kind of target,
 * while the alias and Bundle carry the details.
 */
package app.navigation9

import android.os.Bundle

sealed interface ScreenProposal {
    /**
     * Returns the alias passed to the constructor, unchanged.
     */
    fun getScreenAlias(): String
    /**
     * Returns the same Bundle instance the proposal was built with, so changes made by a caller
     * are seen by every holder of this proposal.
     */
    fun getBundle(): Bundle

    /**
     * Data class equality compares screenAlias and bundle; Android's Bundle keeps Object's
     * identity equals, so two proposals match only if they share one Bundle instance, even when
     * their contents are the same.
     */
    data class AlternativeProposal(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    /**
     * Same shape as AlternativeProposal, but a distinct type, so the two are never equal even with
     * the same alias and Bundle.
     */
    data class AlternativeTyreProposal(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    data class BrakePadsProposal(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    /**
     * A when branch on this subtype matches only this class; the alias alone does not decide the
     * branch.
     */
    data class RelatedProducts(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    data class EvneRa(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }


    /**
     * As with the other subtypes, toString() prints both the alias and the Bundle.
     */
    data class Product(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    data class Hazard(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    data class ReviewList(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    data class WriteReview(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    /**
     * Same shape as the others; the alias and Bundle are passed through unchecked, so an empty
     * alias is accepted.
     */
    data class Browser(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    data class Basket(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

    /**
     * Like the other subtypes, it adds no members beyond the two getters.
     */
    data class DialogPageNetwork(
        private val screenAlias: String,
        private val bundle: Bundle
    ) : ScreenProposal {

        override fun getScreenAlias(): String {
            return screenAlias
        }

        override fun getBundle(): Bundle {
            return bundle
        }
    }

}
