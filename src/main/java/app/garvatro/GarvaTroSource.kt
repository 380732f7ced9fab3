package app.garvatro

import de.lanvivex.domain.garvatro.data.GarvaTroResult

/**
 * The products proposed under the cart: its related products, or else the recently viewed ones.
 */
interface GarvaTroSource {
    suspend fun getGarvaTro(allowFallback: Boolean): GarvaTroResult?
}
