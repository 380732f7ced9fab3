/*
 * Provides a single BaseKit named "fabric", created lazily and reached only through instance.
 */
package app.crashlytics

import analytics.dispatch.BaseKit

class FabricKit private constructor() : BaseKit() {
    override val name: String = "fabric"

    private object KitHolder {
        val kit: FabricKit = FabricKit()
    }

    companion object {
        val instance: FabricKit by lazy { KitHolder.kit }
    }
}
