package de.lanvivex.categories.analytics.screen

import unnamed.BaseScreen
import unnamed.Kit

/**
 * The name is fixed; the kit passed in does not change it.
 */
class TyresScreen : BaseScreen() {
    override fun screenName(kit: Kit): String {
        return "Selector tyres"
    }
}
