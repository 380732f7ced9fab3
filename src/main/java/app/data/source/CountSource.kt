/*
 * Implements CountContract over a ModelListSource repository and adds no members.
 */
package app.data.source

import app.domain.contract.CountContract
import app.models.ModelListSource

class CountSource(
    private val repository: ModelListSource
) : CountContract {

}
