/*
 * Builds the tyre search source by wrapping the given request factory in a CoreBridge.
 */
package app.core.factory

import app.bridge2.CoreBridge
import app.bridge2.TyreSearchSource
import de.lanvivex.core.ApiRequestFactory

class RepositoryFactory {

    fun createRepository(coreV2: ApiRequestFactory): TyreSearchSource =
        CoreBridge(coreV2)

}
