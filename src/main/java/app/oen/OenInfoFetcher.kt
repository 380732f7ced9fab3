package app.oen

import de.lanvivex.domain.product.aditional.info.oen.data.result.OenResult

/** Loads the OEN numbers of a product. */
interface OenInfoFetcher {
    suspend fun fetchOenInfo(productId: Long): Result<OenResult>
}
