/*
 * Hosts the support chat in a single-root fragment router and owns one lazily created chat API
 * that fragments reach through ChatApiProvider. The config arrives as the "config" intent extra,
 * which start() writes. onCreate attaches the router's state holder and builds the root,
 * onSaveInstanceState saves that state, and onDestroy releases the chat service. Back presses go
 * first to enabled dispatcher callbacks, then to the router while it is off the root, and
 * otherwise to the default handling. The ScreenDataStore methods keep nothing, and getData returns
 * null.
 */
package de.lanvivex.support.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.model.ChatApiType
import de.lanvivex.support.factories.ChatFactory
import de.lanvivex.support.fragment.chat.ChatFragment
import unnamed.ChatApi
import unnamed.ChatApiProvider
import unnamed.FragmentRouter
import unnamed.R
import unnamed.RootNavigation
import unnamed.Router
import unnamed.Screen
import unnamed.ScreenDataStore

class ChatActivity : AppCompatActivity(), ChatApiProvider, Router.RouterOwner, RootNavigation.Host, ScreenDataStore {

    /**
     * Built on the first getOrCreateChatApi call, then reused until onDestroy releases it.
     */
    private var chatService: ChatApi? = null

    private val navigatorHolder: FragmentRouter by lazy { FragmentRouter(this, R.id.container) }

    // Falls back to a default config when the intent carries none
    val config: ConfigBuilder by lazy {
        val value = intent?.extras?.get("config")
        requireNotNull(if (value is ConfigBuilder) value else ConfigBuilder()) { "config" }
    }

    override fun getRouter(): Router {
        return navigatorHolder
    }

    override fun provideChatApi(): ChatApi {
        return getOrCreateChatApi(ChatApiType.DALDARIO)
    }

    /**
     * serviceType only matters on the first call, because later calls return the cached instance
     * whatever type they pass. A new service is deactivated at once when ChatFactory reports the
     * config's department inactive.
     */
    fun getOrCreateChatApi(serviceType: ChatApiType): ChatApi {
        if (chatService == null) {
            chatService = ChatFactory.createChatApi(applicationContext, serviceType)

            if (!ChatFactory.isActive(applicationContext, config.department))
                chatService?.deactivate()
        }
        return chatService!!
    }

    override fun updateConfig(configBuilder: ConfigBuilder) {
        chatService?.setConfig(configBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.ChatAppTheme)
        setContentView(R.layout.activity_chat)

        // Attached before initRoot, which is handed the restored bundle.
        getRouter().getStateHolder().attach(this)

        // Index 0 is the only root because getRootCount returns 1, and createRootFragment supplies
        // it.
        getRouter().initRoot(0, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val hostFragment = getRouter().getCurrentFragment()
        hostFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unlike onActivityResult, which reaches only the router's current fragment, this forwards
        // results to every fragment in the manager.
        supportFragmentManager.fragments.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                onBackPressedDispatcher.onBackPressed()
            }
            !getRouter().isAtRoot() -> {
                getRouter().back()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, into the same bundle that onCreate later passes to initRoot.
        getRouter().getStateHolder().saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun createRootFragment(index: Int): ChatFragment? {
        return ChatFragment().apply {
            // Hands the fragment every intent extra, including the "config" entry.
            arguments = intent.extras
        }
    }

    override fun getRootArguments(): Bundle? {
        return Bundle()
    }

    override fun onScreenOpened(screen: Screen) {}

    override fun removeData(key: String) {}

    override fun putData(key: String, bundleData: Parcelable) {}

    override fun getData(key: String): Any? {
        return null
    }

    override fun getRootCount(): Int = 1

    override fun onDestroy() {
        chatService?.release()
        super.onDestroy()
    }

    companion object {

        fun start(context: Context, configBuilder: ConfigBuilder) {
            Intent(context, ChatActivity::class.java).apply {
                putExtra("config", configBuilder)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }.also { context.startActivity(it) }
        }
    }
}
