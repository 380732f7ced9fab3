/*
 * Describes a package's seller with a styled label and a name.
 */
package de.lanvivex.domain.profile.history.data.marketplace

import de.lanvivex.domain.system.data.AnnotatedStringUI

data class OrderPackageSellerInfoUI(
    private val id: Int,
    val label: AnnotatedStringUI,
    val name: String
)
