// Stand-in for the Zopim chat SDK (not served): keeps the account, session settings, visitor and events it is
// given, so that a test can see them; connects to nothing.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import java.util.ArrayList;
import java.util.List;

public final class ZopimChat {
    public static String accountKey;
    public static long sessionTimeout;
    public static VisitorInfo visitorInfo;
    public static final List<String> events = new ArrayList<>();

    private ZopimChat() {
    }

    public static DefaultConfig init(String key) {
        accountKey = key;
        return new DefaultConfig();
    }

    public static void setVisitorInfo(VisitorInfo info) { visitorInfo = info; }

    public static void trackEvent(String event) { events.add(event); }

    public static final class DefaultConfig {
        public DefaultConfig sessionTimeout(long millis) {
            ZopimChat.sessionTimeout = millis;
            return this;
        }
    }

    public static class SessionConfig {
        public String department;
        public boolean fileSending;
        public String tags;

        public SessionConfig department(String value) {
            department = value;
            return this;
        }

        public SessionConfig fileSending(boolean value) {
            fileSending = value;
            return this;
        }

        public SessionConfig tags(String value) {
            tags = value;
            return this;
        }
    }
}
