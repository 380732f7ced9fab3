/*
 * Holds composable lambdas as single shared values: a copy icon tinted with the theme's content
 * color, and a sample coupon view.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.colors
import icons.AppIcon
import notifications.R
import tl0.CustomContentCard

internal object CouponComponentSingletons {
    /**
     * Because these lambdas belong to an object, each one is created once and every caller shares
     * that same instance.
     */
    val copyIcon: @Composable () -> Unit = {
        AppIcon(painterResource(R.drawable.ic_copy), null, tint = colors().contentColor)
    }

    // Sample coupon on a white background.
    val couponPreview: @Composable () -> Unit = {
        Box(Modifier.background(Color.White)) {
            // Passes the fixed code COUPON_123 and an empty lambda.
            CustomContentCard.CouponComponent("COUPON_123", {})
        }
    }
}
