/*
 * Supplies one Android string resource id for a message.
 */
package app.messages;

import androidx.annotation.StringRes;

public interface MessageIdProvider {
    @StringRes
    int getMessageId();
}
