/*
 * Hosts the promo page in a fragment set up for Hilt injection; its view is a ComposeView that
 * composeInFragment builds to render PromoPageScreen.
 */
package de.lanvivex.banners.features.promopage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import composeFragment.composeInFragment
import dagger.hilt.android.AndroidEntryPoint
import promo.ui.PromoPageScreen

@AndroidEntryPoint
internal class PromoPageFragment : Hilt_PromoPageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return composeInFragment { PromoPageScreen() }
    }
}
