/*
 * Names a block view event: empty for a KmtxProvider kit, because no source is passed, and
 * block_view for any other kit.
 */
package app.analytics.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class BlockViewName:EventNameProvider() {
    override fun getEventName(kit: AnalyticsKit): String {
        return if(kit is KmtxProvider) super.getEventName(kit) else "block_view"
    }
}
