/*
 * Exposes a single lazily created KmtxProvider, a BaseKit named "KMTX", through instance.
 */
package app.fenroza

import analytics.dispatch.BaseKit

class KmtxProvider private constructor() : BaseKit() {

    companion object {
        private val lazyFunc = lazy { KmtxProvider() }

        val instance: KmtxProvider by lazyFunc
    }

    override val name = "KMTX"
}
