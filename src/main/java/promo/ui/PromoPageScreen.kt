/*
 * Renders a promo page in Compose. The entry composable gets a Hilt view model, attaches a
 * lifecycle observer for the current lifecycle owner, collects the view model's state and passes
 * it to a scaffold. The scaffold shows a spinner while loading. Otherwise it shows a scrolling
 * column: a header image, optional promotion texts and banners, an optional giveaway block with
 * terms links, and a footer image. User actions reach the view model only as PromoPageEvent values
 * sent to its onEvent: back from the toolbar, link clicks from banners, and terms clicks from
 * giveaway links.
 */
package promo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.image.compose.AsyncImage

import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.banners.data.promopage.PromoPageDomainModel
import de.lanvivex.domain.system.data.LinkUI

import design.Grafton

import dimens.scaledDp

import io.ParentOwner
import io.LifecycleEventsObserver

import kotlinx.collections.immutable.toImmutableList

import palette.appColors

import preview.previewOnly

import app.config4.PromoPageEvent
import app.config4.PromoPageState
import app.config4.PromoPageViewModel

import app.theme.AppTheme

import toolbar.NavigationIcon
import toolbar.NavigationToolbar

/**
 * Экран промо-страницы.
 */
@Composable
fun PromoPageScreen(
    viewModel: PromoPageViewModel = lifecycleHiltViewModel(),
) {
    // The snackbar host state is remembered across recompositions, so the scaffold always gets the
    // same host. Nothing in this file posts messages to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection pauses while the lifecycle is below STARTED. Each new state value recomposes the
    // content.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    AppTheme {
        PromoPageScreenContent(
            state = state.value,
            snackbarHostState = snackbarHostState,
            onEvent = viewModel::onEvent,
        )
    }
}

/**
 * Получает ViewModel через Hilt и подписывает её наблюдателя
 * на жизненный цикл текущего владельца.
 */
@Composable
private inline fun <reified VM> lifecycleHiltViewModel(): VM where VM : ViewModel, VM : ParentOwner {
    // Resolved from Hilt for the current view model store owner.
    val viewModel = hiltViewModel<VM>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view model, so the observer that is added is the same instance that is later
    // removed. A new view model yields a new observer, built from a lambda that returns that view
    // model.
    val observer = remember(viewModel) { LifecycleEventsObserver { viewModel } }
    // Keyed on both the view model and the lifecycle owner. If either changes, the old effect is
    // disposed, which removes its observer, before the observer is added to the new lifecycle.
    DisposableEffect(viewModel, lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)
        // Returned as the effect result. Its dispose removes the observer when the screen leaves
        // composition or a key changes.
        LifecycleObserverDisposable(lifecycle, observer)
    }
    return viewModel
}

/**
 * Picks a centered progress indicator or the page content based on isLoading. The close icon in
 * the toolbar sends PressBack.
 */
@Composable
private fun PromoPageScreenContent(
    state: PromoPageState,
    snackbarHostState: SnackbarHostState,
    onEvent: (PromoPageEvent) -> Unit,
) {
    // safeDrawing insets make paddingValues cover system bars and cutouts as well as the top bar,
    // and both branches below apply that padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            NavigationToolbar(
                text = state.screenTitle,
                navigationIcon = NavigationIcon.Close,
                onNavigationClick = { onEvent(PromoPageEvent.PressBack) }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { paddingValues ->
            if (state.isLoading) {
                Box(
                    modifier = Modifier.padding(paddingValues).fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Drawn only when isLoading is false. The scaffold padding is applied before the
                // column adds its own scroll and inner padding.
                PromoPageContent(
                    model = state.model,
                    onEvent = onEvent,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
    )
}

@Composable
private fun PromoPageContent(
    model: PromoPageDomainModel,
    onEvent: (PromoPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = appColors()

    // Scroll comes before the 16 by 24 padding, so the padding scrolls with the content rather
    // than staying fixed around the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = scaledDp(16), vertical = scaledDp(24)),
    ) {
        // Every image here uses FillWidth, so its height follows the loaded image's proportions.
        // The block given to previewOnly sets a 1.93 width-to-height ratio; for example, 386 dp
        // wide gives 200 dp high.
        AsyncImage(
            model = model.headerImage,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .previewOnly { Modifier.aspectRatio(1.93f).background(Color.Red) },
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.size(scaledDp(24)))

        // Each promotion text appears only when both promotion and that field are non-null. Its 8
        // dp spacer is inside the let, so a missing title leaves no gap.
        model.promotion?.title?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Grafton.typography.headline.regular.copy(color = colors.titleColor),
            )
            Spacer(modifier = Modifier.size(scaledDp(8)))
        }

        model.promotion?.subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Grafton.typography.title.regular,
            )
            Spacer(modifier = Modifier.size(scaledDp(8)))
        }

        // A null or empty banner list draws nothing, not even the 16 dp spacers around the block.
        // Banners are spaced 16 dp apart.
        model.promotion?.banners?.takeIf { it.isNotEmpty() }?.let { bannersList ->
            Spacer(modifier = Modifier.size(scaledDp(16)))
            Column(
                verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
                modifier = Modifier.fillMaxWidth(),
            ) {
                bannersList.forEach { cydeNix ->
                    AsyncImage(
                        model = cydeNix.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .clip(MaterialTheme.shapes.medium)
                            .clickable(enabled = cydeNix.infoLink?.url != null) {
                                // The clickable is enabled only when the banner has a link URL.
                                // onBannerClicked depends on this, because its requireNotNull
                                // needs a non-null URL.
                                onBannerClicked(
                                    cydeNix = cydeNix,
                                    onEvent = onEvent
                                )
                            }
                            .previewOnly { Modifier.aspectRatio(1.93f).background(Color.Red) },
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
            Spacer(modifier = Modifier.size(scaledDp(16)))
        }
        // The giveaway block is all or nothing: its title, image, terms title and terms links
        // appear together only when giveaway is non-null.
        model.giveaway?.let { giveaway ->
            Spacer(modifier = Modifier.size(scaledDp(24)))
            Text(
                text = giveaway.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Grafton.typography.headline.regular.copy(color = colors.titleColor),
            )
            Spacer(modifier = Modifier.size(scaledDp(16)))
            AsyncImage(
                model = giveaway.image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .previewOnly { Modifier.aspectRatio(1.93f).background(Color.Red) },
                contentScale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.size(scaledDp(24)))
            Text(
                text = giveaway.termsTitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Grafton.typography.headline.bold,
            )
            Spacer(modifier = Modifier.size(scaledDp(16)))

            // The terms are turned into an immutable list before being passed on. Each clicked
            // link becomes a terms event through onTermsLinkClicked.
            TermsLinks(
                content = giveaway.terms.toImmutableList(),
                onLinkClicked = {
                    onTermsLinkClicked(it, onEvent)
                }
            )

            // Separates the giveaway block from the footer image by 48 dp.
            Spacer(modifier = Modifier.size(scaledDp(48)))
        }

        // The footer image is always drawn, even when every optional section above is missing.
        AsyncImage(
            model = model.footerImage,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .previewOnly { Modifier.aspectRatio(1.93f).background(Color.Red) },
            contentScale = ContentScale.FillWidth,
        )
    }
}

private fun onBannerClicked(
    cydeNix: BannerImageUI,
    onEvent: (PromoPageEvent) -> Unit,
) {
    // Throws IllegalArgumentException when the URL is null. From this screen it is reached only
    // through an enabled banner click, and enabling requires a non-null URL.
    val url = requireNotNull(cydeNix.infoLink?.url)
    onEvent(PromoPageEvent.LinkClick(url))
}

private fun onTermsLinkClicked(
    linkUi: LinkUI,
    onEvent: (PromoPageEvent) -> Unit,
) {
    // The link's URL goes into the event's id parameter, together with the link's title.
    onEvent(
        PromoPageEvent.TermsAndConditionsClick(
            title = linkUi.title,
            id = linkUi.url,
        )
    )
}
