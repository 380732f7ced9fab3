/*
 * Extends ChatClient, passing both constructors and transferFile straight to the parent without
 * adding any behaviour of its own.
 */
package de.lanvivex.chat.daldario;

import android.content.Context;
import android.net.Uri;

import com.daldario.gms.mobile.client.ChatClient;
import com.daldario.gms.mobile.client.ChatHandler;

import unnamed.ChatConfig;

public class DaldarioChatClient extends ChatClient {

    public DaldarioChatClient(Context context, ChatHandler chatHandler) {
        super(context, chatHandler);
    }

    public DaldarioChatClient(Context context, ChatHandler chatHandler, ChatConfig chatConfig) {
        super(context, chatHandler, chatConfig);
    }

    @Override
    public void transferFile(Uri imagePath) {
        super.transferFile(imagePath);
    }
}
