package de.lanvivex.support.fragment.chat

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat.model.OutgoingMessageUiModel.OutgoingTextMessageUiModel
import app.chat4.initializeServicesIfNeeded
import app.core.LaunchVersionTracker
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.composeRoot
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.createProviders
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.support.dialogs.guestinfo.ChatGuestInfoDialogFragment
import de.lanvivex.support.fragment.end.ChatEndFragment
import de.lanvivex.support.fragment.schedule.SupportFragment
import de.lanvivex.support.service.DaldarioChatService
import de.lanvivex.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import preferences3.PreferenceStore2
import profile.menu.holders.SupportItemViewHolder
import stubs.server.chat.ChatServer
import stubs.server.shop.ShopServer
import supportchatui.ChatViewModel

/**
 * The support chat from the start: a returning user opens Profile -> support, starts a chat as a guest, types a
 * message and sends it; the message shows, the chat server stand-in's agent replies to it and the reply shows, and the
 * sent message then has the delivered mark, no progress indicator (fails when CometClient's sent copy keeps Loading). With
 * the message field empty there is no send button (MessageInput shows it only for non-blank text). A file picked
 * through the attach button that can no longer be opened shows the unknown-error snackbar. Ending the chat
 * shows the end screen, and the rating given there is sent to the chat's record; the guest form and the end screen
 * show a word on each label and button, and the support screen its heading. Fails when ChatViewModel.closeChat goes
 * back to the support screen (setNotificationsEnabled) instead of the end screen (createConversation); when
 * ChatViewModel.sendFile is without its catch (the picked file's failed openAssetFileDescriptor then goes uncaught and
 * no snackbar shows); without kotlinx-coroutines-slf4j on the classpath (the chat client's Ktor Logging at LogLevel.ALL
 * then never completes a call); and when chat_guest_info_bottom_sheet's, fragment_chat_end's or fragment_support's
 * texts are taken out.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    @Test
    fun aMessageIsSentTheReplyShowsAndTheEndedChatIsRated() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val chat = ChatServer.start()
        System.setProperty("lanvivex.chat.url", chat + "2")
        System.setProperty("lanvivex.chat.cometd.url", chat + "cometd")
        val app = ApplicationProvider.getApplicationContext<Application>()
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splashRun = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splashRun.get()).nextStartedActivity }).setup().get()
        // Android destroys the finished splash once Main is up.
        splashRun.pause().stop().destroy()
        shown = { main.supportFragmentManager.fragments.joinToString { "${it.javaClass.simpleName}:${it.isVisible}" } }
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        val row = waitFor {
            val adapter = menu.adapter ?: return@waitFor null
            val position = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 10 } ?: return@waitFor null
            menu.scrollToPosition(position)
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 1920)
            menu.findViewHolderForAdapterPosition(position) as? SupportItemViewHolder
        }
        row.itemView.performClick()

        // The support screen, once its departments are in, opens the chat; the guest skips the name form.
        val support = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is SupportFragment && it.isVisible } as SupportFragment? }
        waitFor { support.binding.tlSchedule.takeIf { it.childCount > 0 } }
        assertEquals(listOf("Any questions?"), words(support.requireView(), "tvQuestions"))
        // Android creates the bound chat service when the chat screen binds it (the chat's services are registered by
        // then: the support screen's availability check does it); Robolectric binds to what it is given.
        runBlocking { initializeServicesIfNeeded(app) }
        val service = ComponentName(app, DaldarioChatService::class.java)
        val binder = Robolectric.buildService(DaldarioChatService::class.java).create().get().onBind(Intent().setComponent(service))
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
        support.binding.btOpenChat.performClick()
        val guest = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ChatGuestInfoDialogFragment } }
        val form = waitFor { guest.view }
        assertEquals(listOf("Please enter your name and email address", "First name", "Chat email address",
            "Yes i want to receive email newsletters", "Submit", "Skip"),
            words(form, "tvTitle", "tilFirstName", "tilEmail", "cbNewsLetter", "btnSubmit", "btnSkip"))
        form.findViewById<View>(id("btnSkip")).performClick()

        val chatScreen = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ChatFragment && it.isVisible }?.view }
        // Compose draws a frame as the clock goes on (vsync paused: a running progress indicator would else draw
        // frame after frame without the clock's end).
        ShadowChoreographer.setPaused(true)
        frame = java.time.Duration.ofMillis(16)
        val input = waitFor { nodes(chatScreen).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue(nodes(chatScreen).none { tag(it) == "btnSendMsg" })
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Wo bleibt meine Bestellung?"))
        val send = waitFor { nodes(chatScreen).firstOrNull { tag(it) == "btnSendMsg" } }
        send.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { nodes(chatScreen).firstOrNull { text(it) == "Wo bleibt meine Bestellung?" } }
        val reply = waitFor { synchronized(ChatServer.chats) { ChatServer.chats.all.last().transcript.lastOrNull { it.from.type == "Agent" && it.type == "Message" }?.text } }
        waitFor { nodes(chatScreen).firstOrNull { text(it).contains(reply) } }
        // Sent and answered, the message has no progress indicator beside it and the delivered mark.
        waitFor { nodes(chatScreen).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }.takeIf { it } }
        val sent = ViewModelProvider(main.supportFragmentManager.fragments.first { it is ChatFragment })[ChatViewModel::class.java]
            .uiState.value.messages.filterIsInstance<OutgoingTextMessageUiModel>().single()
        assertEquals(listOf("Wo bleibt meine Bestellung?", MessageImpressionStatus.Delivered, false), listOf(sent.text, sent.status, sent.error))

        // The input's attach button, the dialog's File, and a picked file that can no longer be opened (no provider
        // serves its uri any more): the chat says so. Compose lays out a change within the screen as it draws, and
        // Robolectric draws no frame: the screen is laid out as the frame would, so that what it shows has its bounds.
        val laidOut = { composeRoot(chatScreen)!!.measureAndLayoutForTest(); nodes(chatScreen) }
        val attach = waitFor { laidOut().firstOrNull { tag(it) == "btnAddMedia" && SemanticsProperties.Disabled !in it.config && !it.boundsInRoot.isEmpty } }
        attach.config[SemanticsActions.OnClick].action!!.invoke()
        val file = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> nodes(d).firstOrNull { n -> n.children.any { text(it) == "File" } && SemanticsActions.OnClick in n.config && !n.boundsInRoot.isEmpty } } }
        file.config[SemanticsActions.OnClick].action!!.invoke()
        val picker = waitFor { shadowOf(main).nextStartedActivityForResult }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://de.lanvivex.gone/document/invoice.pdf")))
        waitFor { laidOut().firstOrNull { text(it) == "Unknown error" && !it.boundsInRoot.isEmpty } }

        // The toolbar's close (its top right button), then the dialog's End: the end screen; a rating there reaches
        // the chat's record on the server.
        val clickable = nodes(chatScreen).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.boundsInRoot.isEmpty }
        val top = clickable.minOf { it.boundsInRoot.top }
        clickable.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        val endChat = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> nodes(d).firstOrNull { tag(it) == "btnTwoOnPopUp" } } }
        endChat.config[SemanticsActions.OnClick].action!!.invoke()
        val end = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ChatEndFragment && it.isVisible }?.view }
        assertEquals(listOf("Please rate support quality", "Tap a star to rate the chat", "Comment", "Email me the transcript",
            "Chat email address", "Submit"),
            words(end, "tvRateSupport", "tvRatingDescription", "tilComment", "cbEmail", "tilEmail", "btnDone"))
        end.findViewById<ViewGroup>(id("vFiveStarRating")).getChildAt(3).performClick()
        end.findViewById<View>(id("btnDone")).performClick()
        assertEquals("4", waitFor { synchronized(ChatServer.chats) { ChatServer.chats.all.last().record["chatsurveymark"] } })
    }

    /** The Compose nodes under [view], unmerged. */
    private fun nodes(view: View): List<SemanticsNode> {
        val root = composeRoot(view) ?: return emptyList()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** What the views of [ids] under [view] show: a text view's text, a text field's label ("null" when hidden). */
    private fun words(view: View, vararg ids: String) = ids.map { name ->
        view.findViewById<View>(id(name)).takeIf { it.isShown }?.let { if (it is TextInputLayout) it.hint else (it as TextView).text }.toString()
    }

    /** A node's test tag, the id part of "<package>:id/<id>". */
    private fun tag(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.TestTag)?.substringAfter(":id/")

    /** How far the clock goes on at each step of [waitFor]; what the activity shows, for a timeout's message. */
    private var frame = java.time.Duration.ZERO
    private var shown: () -> String = { "" }

    /** Runs the main looper until [read] gives a value (loads run on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(frame)
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; fragments: ${shown()}")
    }
}
