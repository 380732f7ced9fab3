// Stand-in for the Zopim chat SDK (not served): the chat screen, started with the session's department; it shows
// nothing.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.zopim.android.sdk.api.ZopimChat;

public class ZopimChatActivity extends Activity {
    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        context.startActivity(new Intent(context, ZopimChatActivity.class).putExtra("department", config.department));
    }
}
