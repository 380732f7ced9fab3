/*
 * Two presenter outcomes: Success holds private text and a mutable feature list, and Error holds a
 * message.
 */
package de.lanvivex.domain.plus.data

import app.core2.PresenterResult

import java.util.ArrayList

sealed interface PlusInfoResult {
    data class Success(
        private val title: String,
        private val description: String,
        var features: ArrayList<FeaturesPlanParentUI>,
    ) : PresenterResult(), PlusInfoResult

    data class Error(val error: String) : PresenterResult(), PlusInfoResult
}
