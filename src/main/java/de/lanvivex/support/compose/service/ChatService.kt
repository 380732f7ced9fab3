package de.lanvivex.support.compose.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import binder.ChatBinder
import app.chat.ChatRepository

/**
 * The engine is created on the first onBind and reused for every later bind; each onBind call
 * wraps it in a new ChatBinder.
 */
abstract class ChatService<Engine : ChatRepository, Config : ChatConfig> : Service() {

    /**
     * Engine instance
     */
    private var engine: ChatRepository? = null

    /**
     * Binder object that will return to clients
     *
     * @return IBinder
     */
    override fun onBind(intent: Intent): IBinder =
        ChatBinder(engine ?: createEngine().also { engine = it })


    /**
     * Create engine instance
     * @return Engine
     */
    abstract fun createEngine(): Engine
}
