/*
 * Names the screen by the stringKey entry of AboutPageStrings.texts(), or an empty name when that
 * entry is null.
 */
package de.lanvivex.aboutpage.screen

import unnamed.AboutPageStrings
import unnamed.BaseScreen
import unnamed.ScreenKit

class AboutPageScreen(@JvmField val stringKey: Int) : BaseScreen() {

    override fun screenName(kit: ScreenKit): String =
        AboutPageStrings.texts()[stringKey] as String? ?: ""
}
