/*
 * Supplies two composable lambdas for the push-notification onboarding screen. One lays out three
 * description rows, each an icon with text, in a full-width column with 16 scaled padding, start
 * alignment and equal scaled spacing. The other renders the whole screen with a handler that
 * ignores events. Both are vals on an object, so each lambda is created once, when the object is
 * first used, and every caller shares it.
 */
package app.onboarding.push

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.subscribe2.DrawableIds
import app.subscribe2.SubscribeStringIds
import dimens.scaledDp

internal object PushNotificationsSingletons {

    val contentLambda: @Composable () -> Unit = {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(scaledDp(16)),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(scaledDp(16))
        ) {
            // The rows appear top to bottom in call order, and each takes the column's full width.
            PushDescriptionItemInternal(
                text = SubscribeStringIds.onboarding_push_text1,
                icon = DrawableIds.ic_onboarding_push_tracking,
                modifier = Modifier.fillMaxWidth()
            )
            PushDescriptionItemInternal(
                text = SubscribeStringIds.onboarding_push_text2,
                icon = DrawableIds.ic_onboarding_push_deals,
                modifier = Modifier.fillMaxWidth()
            )
            PushDescriptionItemInternal(
                text = SubscribeStringIds.onboarding_push_text3,
                icon = DrawableIds.ic_onboarding_push_bonus,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * The first argument is passed by position as true, and the empty onUiEvent drops every event,
     * so clicks on this instance trigger nothing.
     */
    val screenLambda: @Composable () -> Unit = {

        PushNotificationsScreenInternal(
            true,
            onUiEvent = {}
        )
    }
}
