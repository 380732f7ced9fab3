/*
 * Holds the Compose screens' colours and text styles and serves them through two static
 * composition locals. AppTheme(content) provides fresh default ThemeColors and AppTypography to
 * its content, and the AppTheme object reads them back inside a composition. Reading without any
 * AppTheme(content) above still yields the defaults the locals were created with. Many colour
 * names share one palette value, so changing one field's default leaves its namesakes as they
 * were.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ui.theme.AppColors

/**
 * The colours of the Compose screens under the names they read, from the app palette (ui.theme.AppColors):
 * dark text on light surfaces, the primary colour for accents and links, error red for warnings,
 * greys for disabled and secondary parts.
 */
class ThemeColors(
    val text: Color = AppColors.neutralDeep,
    val textPrimary: Color = AppColors.neutralDeep,
    val primaryText: Color = AppColors.neutralDeep,
    val titleText: Color = AppColors.neutralDeep,
    val titleColor: Color = AppColors.neutralDeep,
    val bodyText: Color = AppColors.neutralDark6,
    val eventText: Color = AppColors.neutralDark6,
    val onSurface: Color = AppColors.neutralDeep,
    val textSecondary: Color = AppColors.neutralMid,
    val secondaryText: Color = AppColors.neutralMid,
    val descriptionColor: Color = AppColors.neutralMid,
    val textTertiary: Color = AppColors.neutralOutline,
    val background: Color = AppColors.white,
    val backgroundPrimary: Color = AppColors.white,
    val surface: Color = AppColors.white,
    val surfaceBackground: Color = AppColors.neutralSurfaceLow,
    val cardBackground: Color = AppColors.white,
    val containerBG: Color = AppColors.neutralContainerHighest,
    val messageBackground: Color = AppColors.neutralContainerHigh,
    val bubbleColor: Color = AppColors.primaryContainer,
    val viewedBackground: Color = AppColors.white,
    val unviewedBackground: Color = AppColors.primarySurface,
    val unreadCardBackground: Color = AppColors.primarySurface,
    val surfaceDisabled: Color = AppColors.neutralContainer,
    val greyDisabled: Color = AppColors.neutralVariant,
    val border: Color = AppColors.neutralVariantLight,
    val borderColor: Color = AppColors.neutralVariantLight,
    val accent: Color = AppColors.primaryBase,
    val highlight: Color = AppColors.primaryContainerLight,
    val linkColor: Color = AppColors.primaryBase,
    val iconAccentNormal: Color = AppColors.primaryBase,
    val indicator: Color = AppColors.primaryBase,
    val progressIndicator: Color = AppColors.primaryBase,
    val buttonIndicator: Color = AppColors.white,
    val indicatorTrack: Color = AppColors.primaryContainerLight,
    val controlFillNormal: Color = AppColors.primaryBase,
    val buttonContainer: Color = AppColors.primaryBase,
    val buttonContent: Color = AppColors.white,
    val buttonDisabledContainer: Color = AppColors.neutralContainer,
    val primaryContent: Color = AppColors.white,
    val secondaryContent: Color = AppColors.primaryBase,
    val warning: Color = AppColors.errorSurface,
    val warningBorderAndText: Color = AppColors.errorBright,
    val error: Color = AppColors.errorBright,
    val colorSurface: Color = AppColors.white,
    val outline: Color = AppColors.neutralOutline,
    val switchThumb: Color = AppColors.neutralOutline,
    val switchTrack: Color = AppColors.neutralContainerHighest,
    val backgroundColor: Color = AppColors.white,
    val barColor: Color = AppColors.neutralDeep,
    val iconWhiteColor: Color = AppColors.white,
    val textColor: Color = AppColors.neutralDeep,
    val actionColor: Color = AppColors.primaryBase,
    val contentColor: Color = AppColors.neutralDeep,
    val primary: Color = AppColors.primaryBase,
    val onPrimary: Color = AppColors.white,
    val onSurfaceVariant: Color = AppColors.neutralContainer,
    val textDisabled: Color = AppColors.neutralVariant,
    val iconColor: Color = AppColors.neutralDeep,
    val chipBackground: Color = AppColors.neutralContainerHighest,
    val handle: Color = AppColors.neutralVariantLight,
    val selectedBackground: Color = AppColors.primaryContainerLight,
    val selectedText: Color = AppColors.primaryBase,
    val tabContainer: Color = AppColors.neutralContainerHighest,
    val tabContent: Color = AppColors.neutralMid,
    val selectedLabel: Color = AppColors.primaryBase,
    val unselectedLabel: Color = AppColors.neutralMid,
)

/** The text styles of the Compose screens: body text at 14sp, titles bold and larger. */
class AppTypography(
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val bodyS: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val caption: TextStyle = TextStyle(fontSize = 11.sp, lineHeight = 14.sp),
    val subtitle: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    val title: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    val display: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
    val accent: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
) {
    // Built anew on each call: 12sp on 16sp lines, medium weight. Since it is not a constructor
    // parameter, it cannot be replaced per instance.
    fun labelS(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    // Returns whatever body this instance holds, by default the 14sp style.
    fun toTextStyle(): TextStyle = body
}

/**
 * Copies the style with only the weight changed; size and line height stay, so body.bold is 14sp
 * on 20sp lines in bold.
 */
val TextStyle.bold: TextStyle get() = copy(fontWeight = FontWeight.Bold)
val TextStyle.regular: TextStyle get() = copy(fontWeight = FontWeight.Normal)
/**
 * These three, and toTextStyle below, return the receiver itself, so applying them changes
 * nothing.
 */
val TextStyle.headline: TextStyle get() = this
val TextStyle.primary: TextStyle get() = this
val TextStyle.secondary: TextStyle get() = this
fun TextStyle.toTextStyle(): TextStyle = this

/**
 * Static locals: when the provided value changes, everything under the provider recomposes, not
 * only the readers; the lambda supplies the defaults when no provider is above.
 */
private val LocalThemeColors = staticCompositionLocalOf { ThemeColors() }
private val LocalTypography = staticCompositionLocalOf { AppTypography() }

/**
 * Read-only access to the provided colours and styles; every member must be called from within a
 * composition.
 */
object AppTheme {
    /**
     * The JVM name is changed because the getter would otherwise be named getColors and clash with
     * getColors() below.
     */
    val colors: ThemeColors @Composable @JvmName("themeColors") get() = LocalThemeColors.current
    /**
     * Reads the local's current value, so the result is whatever the nearest AppTheme(content)
     * provided.
     */
    val typography: AppTypography @Composable get() = LocalTypography.current

    /**
     * Returns the same object as the colors property.
     */
    @Composable fun getColors(): ThemeColors = colors

    /**
     * Another name for the colors property, returning the same object.
     */
    @Composable fun colors(): ThemeColors = colors
}

/** Provides the app's colours and text styles to [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Each call builds new default instances, so content sees the defaults even under an outer
    // provider that supplied other values.
    CompositionLocalProvider(LocalThemeColors provides ThemeColors(), LocalTypography provides AppTypography(), content = content)
}
