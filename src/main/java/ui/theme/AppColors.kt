/*
 * Holds fixed Compose Color constants for the app theme, grouped into red, neutral, violet,
 * primary, tertiary and error families. Each family opens with a 0xFF000000 entry, and most follow
 * it with a white entry. Each Color is built from a Long read as 0xAARRGGBB, and every value here
 * has alpha 0xFF. As object properties, all of them are created once, on first access to
 * AppColors.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * transparentBlack and transparentScrim hold the same value but are separate properties, so
     * editing one leaves the other unchanged.
     */
    val transparentBlack = Color(0xFF000000)
    val transparentScrim = Color(0xFF000000)
    val redDeep = Color(0xFF410E0B)
    val white = Color(0xFFFFFFFF)
    val redContainerDeep = Color(0xFF601410)
    val redContainerMid = Color(0xFF8C1D18)
    /**
     * As a worked example, 0xFFB3261E splits into alpha 0xFF, red 0xB3 (179), green 0x26 (38) and
     * blue 0x1E (30).
     */
    val redPrimary = Color(0xFFB3261E)
    val redBright = Color(0xFFDC362E)
    val redSoft = Color(0xFFE46962)
    val redPale = Color(0xFFEC928E)
    val redLight = Color(0xFFF2B8B5)
    val redContainerLight = Color(0xFFF9DEDC)
    val redSurfaceTint = Color(0xFFFCEEEE)
    val redSurface = Color(0xFFFFFBF9)
    /**
     * The neutral family starts here with the same 0xFF000000 value that opens every other family.
     */
    val neutralTransparent = Color(0xFF000000)
    val neutralDeep = Color(0xFF1D1B20)
    val neutralWhite = Color(0xFFFFFFFF)
    val neutralDark1 = Color(0xFF211F26)
    val neutralDark2 = Color(0xFF2B2930)
    val neutralDark3 = Color(0xFF322F35)
    val neutralDark4 = Color(0xFF36343B)
    val neutralDark5 = Color(0xFF3B383E)
    val neutralDark6 = Color(0xFF48464C)
    val neutralBlackDeep = Color(0xFF0F0D13)
    val neutralMid = Color(0xFF605D64)
    val neutralOutline = Color(0xFF79767D)
    val neutralBlackSoft = Color(0xFF141218)
    val neutralVariant = Color(0xFF938F96)
    val neutralVariantMid = Color(0xFFAEA9B1)
    val neutralVariantLight = Color(0xFFCAC5CD)
    val neutralVariantPale = Color(0xFFDED8E1)
    val neutralContainer = Color(0xFFE6E0E9)
    val neutralContainerHigh = Color(0xFFECE6F0)
    val neutralContainerHighest = Color(0xFFF3EDF7)
    val neutralSurfaceLow = Color(0xFFF5EFF7)
    val neutralSurface = Color(0xFFF7F2FA)
    val neutralSurfaceBright = Color(0xFFFEF7FF)
    val neutralSurfaceWhite = Color(0xFFFFFBFF)
    /**
     * The violet family starts here; violetSurface equals primarySurface and tertiarySurface.
     */
    val transparentBlackTwo = Color(0xFF000000)
    val violetDeep = Color(0xFF1D1A22)
    val violetWhite = Color(0xFFFFFFFF)
    val violetDark = Color(0xFF322F37)
    val violetMid = Color(0xFF49454F)
    val violetVariantMid = Color(0xFF605D66)
    val violetVariant = Color(0xFF79747E)
    val violetVariantLight = Color(0xFF938F99)
    val violetVariantPale = Color(0xFFAEA9B4)
    val violetContainer = Color(0xFFCAC4D0)
    val violetContainerHigh = Color(0xFFE7E0EC)
    val violetSurfaceLow = Color(0xFFF5EEFA)
    val violetSurface = Color(0xFFFFFBFE)
    /**
     * The primary family starts here; primarySurfaceLow and tertiarySurfaceLow both hold
     * 0xFFF6EDFF, so changing one shade does not change the other.
     */
    val transparentBlackThree = Color(0xFF000000)
    val primaryDeep = Color(0xFF21005D)
    val primaryWhite = Color(0xFFFFFFFF)
    val primaryDarkMid = Color(0xFF381E72)
    val primaryMid = Color(0xFF4F378B)
    val primaryBase = Color(0xFF6750A4)
    val primaryLight = Color(0xFF7F67BE)
    val primaryPale = Color(0xFF9A82DB)
    val primaryBright = Color(0xFFB69DF8)
    val primaryContainer = Color(0xFFD0BCFF)
    val primaryContainerLight = Color(0xFFEADDFF)
    val primarySurfaceLow = Color(0xFFF6EDFF)
    val primarySurface = Color(0xFFFFFBFE)
    val transparentBlackFour = Color(0xFF000000)
    val tertiaryDeep = Color(0xFF1D192B)
    val tertiaryWhite = Color(0xFFFFFFFF)
    val tertiaryDark = Color(0xFF332D41)
    val tertiaryMid = Color(0xFF4A4458)
    val tertiaryVariant = Color(0xFF625B71)
    val tertiaryLight = Color(0xFF7A7289)
    val tertiaryPale = Color(0xFF958DA5)
    val tertiaryBright = Color(0xFFB0A7C0)
    val tertiaryContainer = Color(0xFFCCC2DC)
    val tertiaryContainerLight = Color(0xFFE8DEF8)
    val tertiarySurfaceLow = Color(0xFFF6EDFF)
    val tertiarySurface = Color(0xFFFFFBFE)
    /**
     * The error family starts here.
     */
    val transparentBlackFive = Color(0xFF000000)
    val errorDeep = Color(0xFF31111D)
    val errorWhite = Color(0xFFFFFFFF)
    val errorDark = Color(0xFF492532)
    val errorMid = Color(0xFF633B48)
    val errorVariant = Color(0xFF7D5260)
    val errorLight = Color(0xFF986977)
    val errorPale = Color(0xFFB58392)
    val errorBright = Color(0xFFD29DAC)
    val errorContainer = Color(0xFFEFB8C8)
    val errorContainerLight = Color(0xFFFFD8E4)
    val errorSurfaceLow = Color(0xFFFFECF1)
    val errorSurface = Color(0xFFFFFBFA)
    /**
     * surfaceWhite belongs to no family and has the same value as white, neutralWhite and the
     * other white entries.
     */
    val surfaceWhite = Color(0xFFFFFFFF)
}
