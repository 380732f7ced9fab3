/*
 * Abstract click listener that must also handle a ChatState given with an int index.
 */
package app.chat.base;

import org.jetbrains.annotations.NotNull;

import listeners.ItemClickListener;

public abstract class ChatStateBase implements ItemClickListener {
   public abstract void handleState(int index, @NotNull ChatState state);
}
