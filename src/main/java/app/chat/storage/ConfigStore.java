package app.chat.storage;

import chat.storage.ChatDataSource;
import chat.storage.ChatHistoryStore;
import chat.storage.PersistableEventStore;
import chat.storage.UserChatSource;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The chat's local store: its messages, history entries, users and events, all over one database;
 * closing it closes that database.
 */
public interface ConfigStore extends Closeable {
    ChatDataSource getMessage();

    ChatHistoryStore getAttachment();

    UserChatSource getUser();

    PersistableEventStore getEvent();

    /** Deletes the stored messages and events of the chat session. */
    Object clear(Continuation<? super Unit> continuation);
}
