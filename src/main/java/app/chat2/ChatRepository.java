/*
 * Describes a chat connection through connect, disconnect and clearChat. It sends a text, a
 * Message, an OutgoingMessage or an outgoing Event, and it processes a ChatEvent together with a
 * WishlistInteractor. The Object-returning methods take a trailing c_2 argument, and three getters
 * expose incoming data, messages and status.
 */
package app.chat2;

import de.lanvivex.chat.api.models.Event;
import de.lanvivex.chat.api.models.message.Message;
import de.lanvivex.chat.api.models.message.OutgoingMessage;

import chat.engine.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vi1.c_2;

import app.flow3.f_2;
import app.flow3.o0_2;

public interface ChatRepository {
   @Nullable
   Object clearChat(@NotNull c_2 continuation);

   @Nullable
   Object connect(@NotNull c_2 continuation);

   @Nullable
   Object disconnect(@NotNull c_2 continuation);

   @NotNull
   f_2 getIncoming();

   @NotNull
   f_2 getMessages();

   @NotNull
   o0_2 getStatus();

   @Nullable
   Object processChatEvent(@NotNull WishlistInteractor interactor, @NotNull ChatEvent chatEvent, @NotNull c_2 continuation);

   @Nullable
   Object sendEvent(@NotNull Event.Outgoing event, @NotNull c_2 continuation);

   @Nullable
   Object sendMessage(@NotNull Message message, @NotNull c_2 continuation);

   @Nullable
   Object sendOutgoing(@NotNull OutgoingMessage outgoingMessage, @NotNull c_2 continuation);

   @Nullable
   Object sendTextMessage(@NotNull String text, @NotNull c_2 continuation);
}
