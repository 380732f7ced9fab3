/*
 * Shows a notification-permission card whose variant comes from DalvoNiaViewModel state rather
 * than from the inputs directly. The texts and visibility flag reach the view model through a
 * SetData event. Permission outcomes come from three places, all sent as PermissionResultReceived:
 * the system dialog result, the PermissionRequester callback, and a re-check each time the
 * lifecycle resumes. A Close effect from the view model's event flow is forwarded to onClose.
 */
package app.subscribe.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.permission.PermissionRequester
import app.dalvonia.Event2
import app.dalvonia.PNCType
import app.dalvonia.PNCEffect
import app.dalvonia.DalvoNiaViewModel
import app.theme.ProvideWindowWidthSizeClass
import io.ObserveEffects

@Composable
internal fun DalvoNiaCard(
    titleOptIn: String,
    titleEnabled: String,
    subTitle: String,
    btnText: String,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    isViewVisible: Boolean,
    viewModel: DalvoNiaViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
) {
    // Throws IllegalStateException when the composable is not hosted in an Activity, which both
    // the requester and the notification check need.
    val activity: Activity = requireNotNull(LocalActivity.current)
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The system permission dialog's grant result is turned into a view model event instead of
    // being handled here.
    val requestPermissionLauncer = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            viewModel.onEvent(
                Event2.PermissionResultReceived(granted = isGranted)
            )
        }
    )

    // remember keeps one requester across recompositions, so it stays bound to the activity and
    // launcher captured on first composition.
    val permissionRequester = remember {
        PermissionRequester(
            activity,
            requestPermissionLauncer,
        ) { hasPermission ->
            viewModel.onEvent(
                Event2.PermissionResultReceived(granted = hasPermission)
            )
        }
    }
    // Re-runs only when isViewVisible changes, re-reading the system setting so type is current at
    // that moment; changed texts alone do not resend SetData.
    LaunchedEffect(key1 = isViewVisible) {
        viewModel.onEvent(
            Event2.SetData(
                type = getPermissionState(activity),
                titleOptIn = titleOptIn,
                titleEnabled = titleEnabled,
                subTitle = subTitle,
                btnText = btnText,
                isViewVisible = isViewVisible,
            )
        )
    }

    // Re-check the notification permission every time the screen is resumed
    LaunchedEffect(lifecycleOwner) {
        // Runs the check on every entry to RESUMED, for example after returning from system
        // settings, and cancels it when the lifecycle drops below RESUMED.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.onEvent(
                Event2.PermissionResultReceived(
                    NotificationManagerCompat.from(activity).areNotificationsEnabled()
                )
            )
        }
    }
    ObserveEffects(viewModel.eventFlow) { effect ->
        when (effect) {
            // onClose is optional, so a Close effect with no callback does nothing.
            PNCEffect.Close -> onClose?.invoke()
        }
    }
    ProvideWindowWidthSizeClass {
        // OPT_IN shows the request button; ENABLED shows a confirmation with no close action.
        when (uiState.type) {
            PNCType.OPT_IN -> DalvoNiaOptInCard(
                title = uiState.titleOptIn,
                onRequirePermission = {
                    permissionRequester.launch()
                    viewModel.onEvent(Event2.RequirePermissionClicked)
                },
                onClose = { viewModel.onEvent(Event2.Close) },
                btnText = uiState.btnText,
                modifier = modifier
            )

            PNCType.ENABLED -> DalvoNiaCardEnabled(
                title = uiState.titleEnabled,
                subTitle = uiState.subTitle,
                modifier = modifier
            )
        }
    }
}

/**
 * Maps the system setting onto a card type: notifications enabled gives ENABLED, otherwise OPT_IN.
 */
private fun getPermissionState(context: Context): PNCType {
    return when {
        NotificationManagerCompat.from(context).areNotificationsEnabled() -> PNCType.ENABLED
        else -> PNCType.OPT_IN
    }
}
