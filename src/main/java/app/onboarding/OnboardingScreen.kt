/*
 * Runs a looping three-step onboarding intro. One remembered currentPage counter advances every
 * two seconds and drives the animated background progress, the crossfaded illustration and the
 * page indicator together. Each change recomposes the header and restarts the timer keyed on it.
 * Below the header, a pager with swiping disabled fills the remaining height and shows the
 * push-notifications route.
 */
package app.onboarding

import androidx.compose.material3.SnackbarHostState
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.delay
import app.theme.AppTheme
import dimens.scaledDp
import app.onboarding.components.PageIndicator
import app.icons2.FirstPage
import app.icons2.OnboardingImages
import app.icons2.SecondPage
import app.icons2.ThirdPage
import app.onboarding.push.OnboardingPushNotificationsRoute

@Composable
fun OnboardingScreen() {
    OnboardingScreenContent()
}

@Composable
private fun OnboardingScreenContent() {
    remember { SnackbarHostState() }
    // Valid values are 0, 1 and 2, matching the three-page count used by the pager, the image
    // switch and the indicator.
    var currentPage by remember { mutableIntStateOf(0) }
    // initialPage is read only when the state is first created, so later currentPage changes do
    // not move this pager.
    val pagerState = rememberPagerState(initialPage = currentPage, pageCount = { 3 })
    // Управление анимацией прогресс-бара (последовательное заполнение и сброс)
    val targetProgress by remember { derivedStateOf { currentPage * 0.5f } }
    // Animates over 600 ms toward currentPage * 0.5, giving 0, 0.5 and 1.0 for pages 0 to 2. On
    // the wrap from 2 to 0 it runs back from 1.0 to 0.
    val trackAnimProgress by
        animateFloatAsState(
            targetValue = targetProgress,
            animationSpec = tween(600),
        )
    // Автоматическое переключение страниц каждые 2 сек (постоянный цикл)
    LaunchedEffect(currentPage) {
        // The effect is keyed on currentPage, so each page change cancels this coroutine and
        // starts a fresh two-second wait, forming an endless cycle.
        delay(2000L)
        // Modulo 3 wraps the counter, e.g. (2 + 1) % 3 = 0.
        currentPage = (currentPage + 1) % 3
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // Fills the Box behind the header column and takes the animated progress last, so it
            // recomposes while the animation runs.
            WavyTwoColorBackground(
                AppTheme.colors.accent,
                AppTheme.colors.background,
                220f,
                0.5f,
                Modifier.matchParentSize(),
                trackAnimProgress,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Empty row that only reserves a 56 scaled-dp band at the top.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(scaledDp(56)),
                ) {
                }
                // Recomputed only when currentPage changes. The else branch throws, so a value
                // outside 0..2 fails composition.
                val pageImage: ImageVector = remember(currentPage) {
                    when (currentPage) {
                        0 -> OnboardingImages.FirstPage
                        1 -> OnboardingImages.SecondPage
                        2 -> OnboardingImages.ThirdPage
                        else -> error("Page doesn't exist")
                    }
                }
                // Плавная смена изображения при переключении страницы
                Crossfade(targetState = pageImage) { image ->
                    Image(
                        imageVector = image,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(0.3f)
                            .aspectRatio(0.8f),
                        contentScale = ContentScale.FillWidth,
                    )
                }
                Spacer(modifier = Modifier.height(scaledDp(6)))
                // Follows the auto-advancing counter, not the pager's own state.
                PageIndicator(
                    pageCount = 3,
                    selectedPage = currentPage,
                    inactiveDotSize = scaledDp(8),
                    activeDotSize = scaledDp(8),
                    spacing = scaledDp(8),
                )
            }
        }
        Spacer(modifier = Modifier.height(scaledDp(32)))
        // weight(1f) gives the pager all height left after the header and spacer.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = false,
        ) {
            // The page index is ignored, so every page shows the same route, called with true and
            // an empty callback.
            OnboardingPushNotificationsRoute(true, {})
        }
    }
}

/**
 * Holds OnboardingScreenContent as a composable lambda value.
 */
private val onboardingScreenContent: @Composable () -> Unit = { OnboardingScreenContent() }
