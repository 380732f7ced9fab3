/*
 * Models a push message made of a channel name and a nested ChatV2CometData payload. The payload
 * carries chat session state (chat and user ids, alias, secure key, status code, the chat-ended
 * flag and the next position) and a list of ChatV2Response messages. Neither class has setters,
 * and their fields start unset, so every getter returns null until something else fills the
 * fields. Each class keeps its own static probe array and numbers its slots from zero.
 */
package com.daldario.gms.mobile.data.api.pojo;

import java.util.List;

import unnamed.hqn;

public class ChatV2CometResponse {
    private static transient boolean[] $jacocoData = null;
    private String channel;
    private ChatV2CometData data;

    public ChatV2CometResponse() {
        $jacocoInit()[0] = true;
    }

    public String getChannel() {
        $jacocoInit()[1] = true;
        return channel;
    }

    public ChatV2CometData getData() {
        $jacocoInit()[2] = true;
        return data;
    }

    @Override
    public String toString() {
        $jacocoInit()[3] = true;
        // Null fields print as the word null. ChatV2CometData has no toString of its own, so data
        // prints as its class name and hash code rather than its contents.
        return "ChatV2CometResponse{channel='" + channel + "', data=" + data + "}";
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Four probes cover the constructor, the two getters and toString.
            probes = hqn.a(3504442593267147072L, "com/genesys/gms/mobile/data/api/pojo/ChatV2CometResponse", 4);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Not static, so each instance belongs to an enclosing ChatV2CometResponse. Its $jacocoData is
     * separate from the outer class's array, even though both use the same slot numbers.
     */
    public class ChatV2CometData {
        private static transient boolean[] $jacocoData = null;
        private String alias;
        private Boolean chatEnded;
        private String chatId;
        /**
         * Explicitly null, and getMessages hands back this reference unchanged, so callers must
         * handle null as well as an empty list.
         */
        private List<ChatV2Response> messages = null;
        private Integer nextPosition;
        private String secureKey;
        private Integer statusCode;
        private String userId;

        public ChatV2CometData() {
            $jacocoInit()[0] = true;
        }

        public List<ChatV2Response> getMessages() {
            boolean[] $jacocoInit = $jacocoInit();
            // Reads the field into a local before marking slot 1, so the probe is set only once
            // the value is in hand.
            List<ChatV2Response> list = messages;
            $jacocoInit[1] = true;
            return list;
        }

        public Boolean getChatEnded() {
            $jacocoInit()[2] = true;
            return chatEnded;
        }

        public Integer getStatusCode() {
            $jacocoInit()[3] = true;
            return statusCode;
        }

        public String getAlias() {
            $jacocoInit()[4] = true;
            return alias;
        }

        public String getSecureKey() {
            $jacocoInit()[5] = true;
            return secureKey;
        }

        public String getUserId() {
            $jacocoInit()[6] = true;
            return userId;
        }

        public String getChatId() {
            $jacocoInit()[7] = true;
            return chatId;
        }

        public Integer getNextPosition() {
            $jacocoInit()[8] = true;
            return nextPosition;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Nine probes cover the constructor (slot 0) and the eight getters (slots 1 to 8).
                probes = hqn.a(3887913640763226664L,
                        "com/daldario/gms/mobile/data/api/pojo/ChatV2CometResponse$ChatV2CometData", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
