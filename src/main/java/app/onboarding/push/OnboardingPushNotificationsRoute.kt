/*
 * Shows the onboarding page about push notifications and ties its buttons to
 * PushNotificationsViewModel. Button clicks go to the view model as UiEvents. The view model
 * answers with UiEffects that the route carries out: it asks the system for the permission, or
 * leaves through onClose. The layout lives in PushNotificationsScreenInternal, which sees only a
 * callback.
 */
package app.onboarding.push

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.components.CAButton
import app.compose.components.CAButtonColors
import app.subscribe2.SubscribeStringIds
import app.theme.AppTheme
import dimens.scaledDp
import io.ObserveEffects

/**
 * The push-notifications page of the onboarding: asks for the notification permission (Allow) or
 * goes on without it (Skip); [onClose] runs once either is done. [showRevokeHint] adds the note
 * that the choice can be changed later.
 */
@Composable
fun OnboardingPushNotificationsRoute(
    showRevokeHint: Boolean,
    onClose: () -> Unit,
) {
    // viewModel() scopes the view model to the current ViewModelStoreOwner, so it outlives
    // recomposition and keeps its state across it.
    val viewModel = viewModel<PushNotificationsViewModel>()
    // The permission result goes back to the view model, which then closes the screen.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onEvent(PushNotificationsViewModel.UiEvent.PermissionResultReceived(granted))
    }
    // Collects the view model's one-off effects. RequestPermission leads to the system dialog, and
    // CloseScreen hands control back to the caller.
    ObserveEffects(viewModel.eventFlow) { effect ->
        when (effect) {
            // Before Android 13 notifications need no runtime permission.
            PushNotificationsViewModel.UiEffect.RequestPermission ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Launches the system dialog. The answer arrives later in the launcher
                    // callback above, not here.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Reports a grant through the same PermissionResultReceived event as the
                    // dialog, so the view model has one path for every API level.
                    viewModel.onEvent(PushNotificationsViewModel.UiEvent.PermissionResultReceived(true))
                }
            // Leaving is up to the caller: this route only signals through onClose.
            PushNotificationsViewModel.UiEffect.CloseScreen -> onClose()
        }
    }
    // Passing viewModel::onEvent keeps the layout free of the view model, so it can be composed
    // with any event callback.
    PushNotificationsScreenInternal(showRevokeHint, onUiEvent = viewModel::onEvent)
}

/**
 * The stateless layout: it sends each click as a UiEvent and holds no state of its own.
 */
@Composable
internal fun PushNotificationsScreenInternal(
    showRevokeHint: Boolean,
    onUiEvent: (PushNotificationsViewModel.UiEvent) -> Unit,
) {
    // Fills the screen with 16 scaled dp padding and puts 8 scaled dp between every pair of
    // children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(scaledDp(16)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
    ) {
        Text(
            text = stringResource(SubscribeStringIds.onboarding_push_title),
            style = AppTheme.typography.title,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(SubscribeStringIds.onboarding_push_subtitle),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
        // The content between the subtitle and the buttons comes from
        // PushNotificationsSingletons.contentLambda.
        PushNotificationsSingletons.contentLambda()
        // The weighted spacer takes all leftover height, which pushes the buttons and the hint to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        CAButton(
            text = stringResource(SubscribeStringIds.onboarding_push_button_yes),
            onClick = { onUiEvent(PushNotificationsViewModel.UiEvent.AllowClick) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The Skip button uses the secondary colours, so it ranks below Allow.
        CAButton(
            text = stringResource(SubscribeStringIds.onboarding_push_button_no),
            onClick = { onUiEvent(PushNotificationsViewModel.UiEvent.SkipClick) },
            modifier = Modifier.fillMaxWidth(),
            colors = CAButtonColors.secondary(),
        )
        // The hint sits under both buttons and is composed only when showRevokeHint is true.
        if (showRevokeHint) {
            Text(
                text = stringResource(SubscribeStringIds.onboarding_push_revoke),
                style = AppTheme.typography.bodyS,
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** One benefit of the notifications: its icon, then its text. */
@Composable
internal fun PushDescriptionItemInternal(
    text: Int,
    icon: Int,
    modifier: Modifier = Modifier,
) {
    // text and icon are resource ids, resolved by stringResource and painterResource.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has a null contentDescription, so accessibility services read only the text
        // beside it.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = AppTheme.colors.accent,
            modifier = Modifier.size(scaledDp(24)),
        )
        Spacer(modifier = Modifier.width(scaledDp(12)))
        Text(
            text = stringResource(text),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary,
        )
    }
}
