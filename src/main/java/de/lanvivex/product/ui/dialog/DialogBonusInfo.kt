/*
 * Shows a bonus info dialog filled from the BonusInfoUi passed in the arguments, and sends a
 * BonusInfoClickEvent once the view is built. The OK button goes back through the router, and the
 * more-info button navigates to a profile screen named by its class name.
 */
package de.lanvivex.product.ui.dialog

import analytics5.AnalyticsController
import android.os.Bundle
import android.view.View
import app.bonus3.BonusInfoClickEvent
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.product.data.model.BonusInfoUi
import de.lanvivex.product.databinding.DialogBonusInfoBinding
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import app.navigation3.AppRouter
import app.resources7.LayoutIds

@AndroidEntryPoint
class DialogBonusInfo : Hilt_DialogBonusInfo(LayoutIds.dialog_bonus_info) {

    @Inject
    lateinit var route: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    val bonusInfo: BonusInfoUi? by lazy {
        arguments?.get("BONUS_INFO") as? BonusInfoUi
    }

    val binding: DialogBonusInfoBinding by viewBinding(DialogBonusInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerText.text = bonusInfo?.title
        // The text is split on line breaks: the first piece becomes the title and the second the
        // body, and any further pieces are dropped. For example, "A\nB\nC" sets title "A" and body
        // "B". With no bonus info, both views keep their layout text.
        bonusInfo?.text?.split("\n")?.forEachIndexed { index, s ->
            when (index) {
                0 -> binding.titleText.text = s.trim()
                1 -> binding.bodyText.text = s.trim()
            }
        }
        binding.btnOk.setOnClickAction { onOkClicked() }
        binding.btnMoreInfo.setOnClickAction { onMoreInfoClicked() }
        analytics.sendEvent(BonusInfoClickEvent())
    }

    private fun onOkClicked() {
        route.doBack()
    }

    private fun onMoreInfoClicked() {
        route.navigate("de.lanvivex.profile.fragment.bonus.BonusInfoFragment")
    }

}
