/*
 * Raw form of one chat message, with its type kept as a String, plus the nested ChatV2Details that
 * describes the sender by nickname, participant id and participant type. ChatV2 also uses
 * ChatV2Details for its sender, so the raw and typed message share one sender model. Neither class
 * has setters, so all values stay null unless set from elsewhere.
 */
package com.daldario.gms.mobile.data.api.pojo;

import unnamed.hqn;

public class ChatV2Response {
    private static transient boolean[] $jacocoData = null;
    private ChatV2Details from;
    private Integer index;
    private String text;
    /**
     * Free text here, while ChatV2 holds the same kind of value as an EntryType.
     */
    private String type;
    private Long utcTime;

    public ChatV2Response() {
        $jacocoInit()[0] = true;
    }

    public ChatV2Details getFrom() {
        $jacocoInit()[1] = true;
        return from;
    }

    public Integer getIndex() {
        $jacocoInit()[2] = true;
        return index;
    }

    public String getText() {
        $jacocoInit()[3] = true;
        return text;
    }

    public String getType() {
        $jacocoInit()[4] = true;
        return type;
    }

    public Long getUtcTime() {
        $jacocoInit()[5] = true;
        return utcTime;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Six probes cover the constructor and the five getters.
            probes = hqn.a(6726694849786533595L, "com/genesys/gms/mobile/data/api/pojo/ChatV2Response", 6);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * An inner, non-static class, so creating one needs an existing ChatV2Response as its
     * enclosing instance. ChatV2.setFrom accepts these objects too.
     */
    public class ChatV2Details {
        private static transient boolean[] $jacocoData = null;
        private String nickname;
        private Integer participantId;
        private String type;

        public ChatV2Details() {
            $jacocoInit()[0] = true;
        }

        public String getNickname() {
            $jacocoInit()[1] = true;
            return nickname;
        }

        public Integer getParticipantId() {
            $jacocoInit()[2] = true;
            return participantId;
        }

        public String getType() {
            $jacocoInit()[3] = true;
            return type;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Four probes cover the constructor and the three getters.
                probes = hqn.a(-5959254014612158545L, "com/daldario/gms/mobile/data/api/pojo/ChatV2Response$ChatV2Details",
                        4);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
