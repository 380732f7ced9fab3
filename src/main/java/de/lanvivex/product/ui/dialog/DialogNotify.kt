/*
 * Shows a subscribe layout for an out-of-stock notification about one article. The article,
 * generic article, car and category ids come from the arguments and are handed to the layout, all
 * as strings except the article id. The layout's dismiss callback closes the dialog, and its
 * subscribe callback sends an OutOfStockSubscriptionEvent. Each onResume sends a screen event
 * named "Dialog".
 */
package de.lanvivex.product.ui.dialog

import analytics5.AnalyticsController
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.product.databinding.LayoutDialogNotifyBinding
import extensions.dialogViewBinding
import javax.inject.Inject
import app.resources7.LayoutIds
import app.screen.ScreenInfo2
import app.analytics.events3.OutOfStockSubscriptionEvent

@AndroidEntryPoint
class DialogNotify : Hilt_DialogNotify(LayoutIds.layout_dialog_notify) {

    /**
     * Required: a missing value or a non-Long value throws IllegalArgumentException on first
     * access, which happens in onViewCreated. genericArticleId and categoryId follow the same rule
     * for Int.
     */
    val articleId: Long by lazy {
        val value = arguments?.get("dialog_articleId")
            ?: throw IllegalArgumentException("Property dialog_articleId can not be null")
        value as? Long
            ?: throw IllegalArgumentException("Property dialog_articleId could not be cast to ${Long::class.javaObjectType}")
    }

    val genericArticleId: Int by lazy {
        val value = arguments?.get("dialog_genericArticleId")
            ?: throw IllegalArgumentException("Property dialog_genericArticleId can not be null")
        value as? Int
            ?: throw IllegalArgumentException("Property dialog_genericArticleId could not be cast to ${Int::class.javaObjectType}")
    }

    val carId: Int by lazy {
        // Optional: gives 0 when the key is absent or there are no arguments.
        arguments?.getInt("dialog_carId") ?: 0
    }

    private val categoryId: Int by lazy {
        val value = arguments?.get("dialog_categoryId")
            ?: throw IllegalArgumentException("Property dialog_categoryId can not be null")
        value as? Int
            ?: throw IllegalArgumentException("Property dialog_categoryId could not be cast to ${Int::class.javaObjectType}")
    }

    @Inject
    lateinit var analytics: AnalyticsController

    val binding by dialogViewBinding(LayoutDialogNotifyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.subscribeLayout) {
            screenInputSource = ScreenInputSource.PRODUCT_BUTTON.inputSource
            reset()
            // The label makes this read the dialog's own property rather than any member with the
            // same name on the layout inside with.
            setArticleId(this@DialogNotify.articleId)
            setGenericId(genericArticleId.toString())
            setCarId(this@DialogNotify.carId.toString())
            setCategoryId(this@DialogNotify.categoryId.toString())
            setDismissListener {
                dismiss()
            }
            setSubscribeListener {
                analytics.sendEvent(OutOfStockSubscriptionEvent())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because it runs in onResume, the screen event is sent again each time the dialog returns
        // to the foreground.
        analytics.sendEvent(createDialogScreen())
    }

    private fun createDialogScreen(): ScreenInfo2 {
        return ScreenInfo2("Dialog")
    }

    companion object

}
