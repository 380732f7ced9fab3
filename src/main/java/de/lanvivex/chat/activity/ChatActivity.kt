/*
 * A single activity hosts a chat. It is started with a `ConfigBuilder` extra, and its intent
 * extras are passed straight to the `ChatFragment` it shows first. When the chat ends, it either
 * finishes or swaps in a `ChatEndFragment`. Images open in an `ImageViewFragment` layered over the
 * chat with a shared-element transition. One `ChatManager` is created lazily, handed to fragments
 * through `createChatController`, and released in `onDestroy`. Activity and permission results are
 * forwarded to every attached fragment.
 */
package de.lanvivex.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.factories.ChatFactory
import de.lanvivex.chat.fragment.ChatEndFragment
import de.lanvivex.chat.fragment.ChatFragment
import de.lanvivex.chat.fragment.ImageViewFragment
import de.lanvivex.chat.model.ChatApiType
import de.lanvivex.chat.model.User
import unnamed.ChatControllerProvider
import unnamed.ChatHost
import unnamed.ChatManager
import unnamed.ChatState
import unnamed.ImageViewerHost
import unnamed.R

class ChatActivity : AppCompatActivity(), ChatHost, ImageViewerHost, ChatControllerProvider {

    companion object {
        /**
         * The config travels as the "config" extra that `ConfigLookup` reads back. The
         * no-animation flag suppresses the transition into the activity.
         */
        fun start(context: Context, configBuilder: ConfigBuilder) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("config", configBuilder)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(intent)
        }
    }

    private var chatController: ChatManager? = null

    /**
     * The config is resolved once, on first access to `config`, from the launching intent.
     */
    private val configLazy =
        lazy(
            ConfigLookup(
                this,
                "config",
                ConfigBuilder()
            )
        )
    val config: ConfigBuilder by configLazy

    private class ConfigLookup(
        private val activity: Activity,
        private val key: String,
        private val fallback: ConfigBuilder?
    ) : () -> ConfigBuilder {

        override fun invoke(): ConfigBuilder {
            // The lookup order is the extra (only if it really is a `ConfigBuilder`), then the
            // fallback, and only when both are null the exception.
            return activity.intent?.extras?.get(key) as? ConfigBuilder
                ?: fallback
                ?: throw IllegalArgumentException("$key")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.ChatAppTheme)
        setContentView(R.layout.activity_chat)

        // After a recreation the fragment manager restores the current fragment itself, so a new
        // `ChatFragment` is added only on first creation.
        if (savedInstanceState == null) {
            Log.e("ChatActivity", "created")
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            showChatFragment()
        }
    }

    fun showChatFragment() {
        val fragmnet = ChatFragment()
        // The fragment receives the whole extras bundle, including the "config" entry.
        fragmnet.arguments = intent.extras

        supportActionBar?.title = getString(R.string.chat)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_chat)

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragmnet)
            .commit()

        markToolbar()
    }


    fun markToolbar() {
        // This sets a content description on the toolbar's first child, if the toolbar and child
        // exist.
        findViewById<Toolbar>(R.id.action_bar)
            ?.apply {
                getChildAt(0)?.contentDescription = "tvToolbar"
            }
    }

    override fun onChatEnded(support: User?) {
        // An errored chat with no support user stops the controller and closes the screen. Any
        // other ending shows the end screen, whose "support" argument may still be null.
        if (chatController?.getState() == ChatState.ERROR && support == null) {
            chatController?.stop()
            finish()
        } else {
            supportActionBar?.title = getString(R.string.chat_ended)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

            val fragment = ChatEndFragment()
            fragment.arguments = bundleOf("support" to support)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, null)
                .commit()
        }
    }


    override fun collapseActionBar() {
        supportActionBar?.run {
            show()
        }
    }


    fun getOrCreateChat(type: ChatApiType): ChatManager {
        // The type only matters on the first call. Later calls return the existing controller
        // whatever type they pass.
        if (chatController != null) return chatController!!

        chatController = ChatFactory.createChatManager(applicationContext, type)

        // A controller whose department is inactive is stopped right away, but it is still stored
        // and returned.
        if (!ChatFactory.isActive(applicationContext, config.department)) {
            chatController?.stop()
        }

        return chatController!!
    }

    override fun createChatController(): ChatManager? = getOrCreateChat(ChatApiType.DALDARIO)


    override fun openImageViewer(filePath: String, sharedImageView: ImageView) {
        // The image fragment is added on top of the chat and put on the back stack, so Back
        // removes it. If the shared view has no transition name, no transaction is made.
        supportActionBar?.hide()

        val imageFragment = ImageViewFragment.create(filePath)
        ViewCompat.getTransitionName(sharedImageView)?.let { name ->
            supportFragmentManager.beginTransaction()
                .addSharedElement(sharedImageView, name)
                .addToBackStack("ChatActivity")
                .add(R.id.container, imageFragment)
                .commit()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives the result, not just the one that made the request, so each must
        // check `requestCode` itself.
        supportFragmentManager.fragments?.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments?.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        // The controller is released before `super.onDestroy()`.
        chatController?.release()
        super.onDestroy()
    }
}
