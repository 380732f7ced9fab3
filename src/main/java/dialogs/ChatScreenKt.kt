/*
 * Builds the chat screen with Compose. ChatScreen starts and initializes the view model, collects
 * its UI state and routes events: file saves go to saveFile, PDF opens navigate to a preview
 * route, and every other event goes to onAction. ChatScreenContent lays out the message list, an
 * optional connection notice and the input field. It also holds save requests back behind a
 * storage permission prompt on older Android versions, and sizes the list's bottom spacing from
 * the measured input height.
 */
package dialogs

import android.Manifest
import android.net.Uri
import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.chat.event.WaitForConnectionElement
import app.chat.session.ChatEvent
import app.chat.session.MessagesListUpdateReason
import chat.messages.ui.ChatMessagesList
import app.compose.ui.MessageInput
import app.compose.ui.StatefulChatSnackbar
import app.di3.Navigator
import color.adaptiveDp
import app.icons.NavIcons
import app.icons.Toolbar
import app.navigation.destinations.PdfPreviewScreenDestination
import app.permissions.PermissionRequiredAction
import app.resources4.ChatStringIds
import app.resources8.DrawableResIds
import app.theme.AppTheme
import chat.Either2
import app.chat.model.ChatListItem
import kotlinx.collections.immutable.ImmutableList
import supportchatui.ChatViewModel

@Composable
fun ChatScreen(
    navigator: Navigator,
    viewModel: ChatViewModel,
    chatConfig: Either2,
) {
    val context = LocalContext.current
    // Keyed on chatConfig, so onStart and then initialize run on first composition and again each
    // time chatConfig changes; recompositions with the same config do not rerun them.
    LaunchedEffect(chatConfig) {
        viewModel.onStart()
        viewModel.initialize(context, chatConfig)
    }
    val uiState by viewModel.uiState.collectAsState()
    // Keyed only on viewModel, so the lambda is built once per view model and keeps the navigator
    // from the composition that created it.
    val onAction: (ChatEvent) -> Unit = remember(viewModel) {
        { action: ChatEvent ->
            if (action is ChatEvent.FileAction.SaveFile) {
                // Saving bypasses onAction, so the view model's general event handling never sees
                // SaveFile.
                viewModel.saveFile(action.uri)
            } else if (action is ChatEvent.FileAction.OpenPdf) {
                // OpenPdf is handled purely by navigation; the view model is not told about it.
                navigator.navigate(PdfPreviewScreenDestination.buildRoute(action.uri))
            } else {
                viewModel.onAction(action)
            }
        }
    }

    // Content gets safeDrawing insets as innerPadding, while the toolbar pads itself only for the
    // top status bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        contentWindowInsets = WindowInsets.safeDrawing,
        topBar = {
            Toolbar(
                title = uiState.title.ifEmpty { stringResource(ChatStringIds.chat) },
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
                navigationIcon = NavIcons.ic_back_arrow,
                endIconRes = DrawableResIds.ic_close_cross,
                onNavigationClick = { onAction(ChatEvent.BooleanAction.Cancel) },
                onClosePressed = { onAction(ChatEvent.BooleanAction.Dismiss) },
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.backgroundPrimary)
                    .padding(innerPadding)
            ) {
                // Arguments are positional and must stay in the same order as ChatScreenContent's
                // parameters.
                ChatScreenContent(
                    uiState.messages,
                    uiState.messagesListUpdateReason,
                    uiState.text,
                    uiState.isPageLoading,
                    uiState.currentPageIndex,
                    uiState.unreadMessagesCount,
                    uiState.isWaitingForConnection,
                    uiState.isAddMediaButtonActive,
                    onAction
                )
                // Dialogs and the snackbar call viewModel::onAction directly, so any SaveFile or
                // OpenPdf they emit skips the routing in onAction above.
                DialogStateHandler(
                    uiState.dialogState,
                    onAction = viewModel::onAction
                )
                // Declared last in the Box, so it draws over the content, pinned to the bottom.
                StatefulChatSnackbar(
                    uiState.snackbarState,
                    onViewModelAction = viewModel::onAction,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    )
}

@Composable
fun ChatScreenContent(
    messages: ImmutableList<ChatListItem>,
    messagesListUpdateReason: MessagesListUpdateReason,
    text: String,
    isPageLoading: Boolean,
    currentPageIndex: Int,
    unreadMessagesCount: Int,
    isWaitingForConnection: Boolean,
    isAddMediaButtonActive: Boolean,
    onAction: (ChatEvent) -> Unit
) {
    // Holds the uri of a save waiting for permission; Uri.EMPTY means nothing is pending.
    var imageUri by remember { mutableStateOf(Uri.EMPTY) }
    val storageData = PermissionRequiredAction.rememberPermissionRequired(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onGranted = {
            if (imageUri != Uri.EMPTY) {
                // Runs only after the permission is granted, and only if a uri was stored before
                // the request.
                onAction(ChatEvent.FileAction.SaveFile(imageUri))
            }
        },
    )
    // Before Android 10 saving a file needs the storage permission first
    val onPermissionAction: (ChatEvent) -> Unit = remember {
        { action: ChatEvent ->
            if (action is ChatEvent.FileAction.SaveFile) {
                // On API 29 and up the save is forwarded at once; below that the uri is stored and
                // the save happens later in onGranted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    onAction(action)
                } else {
                    imageUri = action.uri
                    storageData.launch()
                }
            } else {
                onAction(action)
            }
        }
    }
    // Starts at 26.dp until the input has been measured, then tracks half the input's height.
    var footerHeight by remember { mutableStateOf(26.dp) }
    val density = LocalDensity.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this Box all height left after the fixed bottom Spacer.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Column {
                ChatMessagesList(
                    messages = messages,
                    messagesListUpdateReason = messagesListUpdateReason,
                    unreadCount = currentPageIndex,
                    unreadIndex = unreadMessagesCount,
                    showTopPadding = isPageLoading,
                    isLoading = isPageLoading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    onChatAction = onPermissionAction,
                    bottomSpacing = footerHeight
                )
                // Reserves the bottom half of the input's height under the list, so the list ends
                // near the input's midpoint and the input overlaps only its bottom spacing.
                Spacer(modifier = Modifier.height(footerHeight))
            }
            // Shown centered over the list, since the Box centers its children by default.
            if (isWaitingForConnection) {
                WaitForConnectionElement(
                    modifier = Modifier.padding(
                        horizontal = adaptiveDp(32.dp, 152.dp)
                    )
                )
            }

            // Choosing media is sent as BooleanAction.Confirm; enabled follows
            // isAddMediaButtonActive.
            MessageInput(
                text = text,
                onInput = { onAction(ChatEvent.TextInput(it)) },
                onSendTextMessage = { onAction(ChatEvent.MessageAction.SendText(it)) },
                onChooseMedia = { onAction(ChatEvent.BooleanAction.Confirm) },
                enabled = isAddMediaButtonActive,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned {
                        // Converts the measured pixel height to dp and halves it, e.g. 120 px at
                        // density 2 gives 60.dp, so footerHeight becomes 30.dp; changing it
                        // recomposes the Spacer and the list spacing.
                        footerHeight = with(density) { it.size.height.toDp() / 2 }
                    },
            )
        }
        // Fixed gap below the input area, with its height chosen by adaptiveDp from 24.dp and
        // 32.dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(adaptiveDp(24.dp, 32.dp))
        )
    }
}
