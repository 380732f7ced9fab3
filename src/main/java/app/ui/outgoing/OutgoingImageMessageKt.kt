/*
 * Draws an outgoing image message bubble inside OutgoingMessageTemplate: a cropped image that
 * loads asynchronously, a time and status chip in the bottom-end corner, and a retry button or
 * spinner in the center. Loading state combines a local flag driven by the image loader's
 * callbacks with the model's own loading flag. The bubble takes clicks only while neither source
 * reports loading and the model has no error. The same onRetry goes both to the template and to
 * the centered retry button.
 */
package app.ui.outgoing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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

import app.compose.ui.LoadingIndicator
import app.compose.ui.MessageTimeStatusIndicator
import app.compose.ui.FileUploadRetryButton
import app.chat.compose.outgoingBubbleShape
import app.chat.model.OutgoingMessageUiModel
import app.design.ImageResources
import app.theme.AppTheme
import app.image.compose.AsyncImage
import color.TextSizes
import color.adaptiveDp
import color.rememberImageModel
import color.withAlpha

/**
 * isSelected only picks the bubble shape, with a tail when selected; it does not change clicks or
 * overlays.
 */
@Composable
internal fun OutgoingImageMessage(
        modifier: Modifier = Modifier,
        model: OutgoingMessageUiModel.OutgoingImageMessageUiModel,
        isSelected: Boolean,
        onRetry: () -> Unit = {},
        onClick: () -> Unit = { },
) {
    val colors = AppTheme.colors
    // True while the image request is still in progress
    var isImageLoading by remember {
        mutableStateOf(value = false)
    }
    // Either source keeps the spinner up and clicks off. Before the image request reports loading,
    // only model.loading counts.
    val isLoading = isImageLoading || model.loading
    OutgoingMessageTemplate(modifier, model, onRetry) {
        // Clipping comes before clickable, so the click area and its indication follow the bubble
        // shape rather than the full scaled width.
        Box(
            modifier = Modifier
                .width(TextSizes.scaled(295))
                .focusable()
                .clip(
                    outgoingBubbleShape(hasTail = isSelected)
                )
                .clickable(
                    enabled = !isLoading && !model.error,
                    onClick = onClick
                )
        ) {

            // A failed image load only clears the local flag; it does not set model.error, so no
            // retry button appears for it and the placeholder may stay visible.
            AsyncImage(
                model = rememberImageModel(model.imageModel),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth(),

                placeholder = painterResource(id = ImageResources.image_sample),
                onSuccess = { isImageLoading = false },
                onError = { isImageLoading = false },
                onLoading = { isImageLoading = true }
            )
            // The semi-transparent black chip keeps the time and status readable over any image,
            // and adaptiveDp scales its padding and corner radius.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = adaptiveDp(16.dp, 18.dp),
                        bottom = adaptiveDp(10.dp, 15.dp)
                    )
            ) {

                MessageTimeStatusIndicator(
                    time = model.time,
                    timeColor = colors.bubbleColor,
                    status = model.status,
                    isFailed = model.error,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clip(RoundedCornerShape(adaptiveDp(8.dp, 12.dp)))
                        .background(Color.Black.withAlpha(0.4f))
                        .padding(
                            start = adaptiveDp(8.dp, 12.dp),
                            end = adaptiveDp(4.dp, 6.dp),
                            bottom = adaptiveDp(2.dp, 3.dp),
                            top = adaptiveDp(2.dp, 3.dp)
                        )
                )

            }
            // An error outranks loading, so a failed upload shows only the retry button and hides
            // the spinner, even while the image request is still in progress.
            if (model.error) {
                FileUploadRetryButton(
                    modifier = Modifier.align(Alignment.Center),
                    onClick = onRetry
                )
            } else {
                // With no error, the spinner shows exactly while the bubble's clicks are disabled.
                if (isLoading) {
                    LoadingIndicator(
                        modifier = Modifier.align(Alignment.Center),

                        )
                }
            }
        }
    }
}
