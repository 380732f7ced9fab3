/*
 * Builds a prepopulate-data request and runs it through the injected search source when
 * prepopulate is called.
 */
package app.prepopulate

import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.PrepopulateDataRequestBuilder
import javax.inject.Inject

class PrepopulateData @Inject constructor(private val repository: TyreSearchSource) {
    suspend fun prepopulate() {
        repository.execute(PrepopulateDataRequestBuilder().build())
    }
}
