package binder

import android.os.Binder
import app.chat.ChatRepository

/** The binder a chat service hands its clients: it holds the service's chat engine. */
class ChatBinder(val engine: ChatRepository) : Binder()
