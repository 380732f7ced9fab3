/*
 * Lays out a content-card coupon row: a dashed-border field with the coupon text takes the
 * leftover width, then a 12dp gap and a 48dp square copy button. The button only calls
 * onCopyClick, so any clipboard work belongs to that callback.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.core.AppButton
import app.text.AppText
import app.notifications.state.ContentCardStrings
import app.theme.AppTheme
import app.ui.shape.RoundedShapes
import compose.testtag.testTagFromResId
import tl0.CustomContentCard
import notifications.R

@Composable
private fun CustomContentCard.CopyToClipboardButton(onCopyClick: () -> Unit, modifier: Modifier = Modifier) {
    AppButton(onClick = {
        onCopyClick()
    }, modifier = modifier.size(48.dp).background(Color(4294832358L), RoundedShapes.rounded(12.dp)).testTagFromResId(ContentCardStrings.btnContentCardCopyCoupon), content = {
        Icon(painterResource(R.drawable.ic_copy), contentDescription = null)
    })
}

@Composable
fun CustomContentCard.CouponComponent(couponText: String, onCopyClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // weight(1f) gives the field all width not used by the spacer and button, so a long coupon
        // narrows the field instead of pushing the button out.
        CouponField(couponText, Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        CopyToClipboardButton(onCopyClick)
    }
}

@Composable
private fun CustomContentCard.CouponField(couponText: String, modifier: Modifier = Modifier) {
    // Theme colors are read here in composable scope because the drawBehind lambda below is not
    // composable and cannot read them itself.
    val colors = AppTheme.colors
    // padding(1.dp) before drawBehind shrinks the drawn area, so the 1dp stroke, centred on the
    // rectangle edge, stays inside the box; the later padding only insets the text.
    Box(modifier = modifier.size(48.dp).padding(1.dp).drawBehind {
        // Dashed rounded border around the coupon code
        val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(16.0F, 8.0F), 12.0F)
        val color = colors.borderColor
        // The dash intervals and phase are raw pixels, while width and radius go through toPx, so
        // dash spacing changes with screen density.
        val stroke = Stroke(width = 1.dp.toPx(), pathEffect = dashPathEffect)
        val radius = 12.dp.toPx()
        drawRoundRect(color = color, cornerRadius = CornerRadius(radius, radius), style = stroke)
    }.padding(horizontal = 16.dp, vertical = 8.dp), contentAlignment = Alignment.Center) {
        AppText(couponText, Modifier.testTagFromResId(ContentCardStrings.tvContentCardCoupon), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, color = colors.textPrimary))
    }
}
