/*
 * Renders an incoming chat image inside a bubble of fixed scaled width, aligned to the start. The
 * image loads asynchronously, a time and status badge sits in its bottom-end corner, and a loading
 * indicator is overlaid while work is pending. A local isLoading flag, set by the image loader
 * callbacks, is ORed with the model's own isLoading. That single result drives both click
 * enablement and the indicator. Read reporting runs in a LaunchedEffect keyed on Unit.
 */
package chat.incoming

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.image.compose.AsyncImage

import app.compose.ui.LoadingIndicator
import app.compose.ui.MessageTimeStatusIndicator

import app.chat.model.ChatMessageModels

import androidx.compose.foundation.shape.RoundedCornerShape

import app.resources4.ChatDrawableIds

import app.theme.AppTheme

import app.chat.compose.incomingBubbleShape

import support.ui.layout.Paddings

import color.adaptiveDp
import color.TextSizes
import color.rememberImageModel
import color.withAlpha

/**
 * Входящее сообщение-изображение с флагом прочтения.
 *
 * При первом показе вызывает [onMessageRead] один раз.
 */
@Composable
internal fun IncomingImageMessage(
    model: ChatMessageModels.IncomingImageMessageUiModel,
    hasTail: Boolean,
    onMessageRead: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Keyed on Unit, the effect runs on each entry into composition but is not relaunched when
    // model changes while this call stays composed.
    LaunchedEffect(Unit) { onMessageRead() }
    val colors = AppTheme.colors
    // The flag starts false and is not keyed on model.uri, so until the loader reports onLoading,
    // only model.isLoading can show the indicator.
    var isLoading by remember { mutableStateOf(false) }
    // Пока изображение грузится или сообщение отправляется, клик отключён и виден индикатор.
    val showLoader = isLoading || model.isLoading
    // The outer box takes the full row width, and CenterStart keeps the bubble on the incoming
    // side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(Paddings.incomingMessagePadding()),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The width is the scaled value of 295. Clipping to the shape from
        // incomingBubbleShape(hasTail) crops the image, badge and indicator drawn inside to that
        // outline.
        Box(
            modifier = Modifier
                .width(TextSizes.scaled(295))
                .focusable()
                .clickable(
                    enabled = !showLoader,
                    onClick = onClick,
                )
                .clip(incomingBubbleShape(hasTail)),
            contentAlignment = Alignment.Center,
        ) {
            // The placeholder is shown while loading. The callbacks are the only writers of
            // isLoading.
            AsyncImage(
                model = rememberImageModel(model.uri),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(ChatDrawableIds.image_placeholder_grey),
                contentScale = ContentScale.Crop,
                onError = {
                    isLoading = false
                },
                onLoading = {
                    isLoading = true
                },
                onSuccess = {
                    isLoading = false
                },
            )

            // Each padding comes from adaptiveDp choosing between two sizes, for example 16.dp or
            // 18.dp at the end, keeping the badge inset from the bubble corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = adaptiveDp(16.dp, 18.dp),
                        bottom = adaptiveDp(10.dp, 15.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The clip comes before the background, so the 0.4-alpha black fill gets the
                // rounded corners. The padding comes last, so it pads the time inside that fill.
                // This keeps onPrimary text legible over any image.
                MessageTimeStatusIndicator(
                    time = model.deliveredAt,
                    timeColor = colors.onPrimary,
                    status = model.status,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clip(
                            shape = RoundedCornerShape(adaptiveDp(8.dp, 12.dp))
                        )
                        .background(
                            color = Color.Black.withAlpha(0.4f),
                        )
                        .padding(
                            horizontal = adaptiveDp(8.dp, 12.dp),
                            vertical = adaptiveDp(6.dp, 9.dp),
                        ),
                )
            }

            // As the last child, the indicator draws over the image and badge, centred. For
            // example, if the image is loading and model.isLoading is false, showLoader is still
            // true.
            if (showLoader) {
                LoadingIndicator()
            }
        }
    }
}
