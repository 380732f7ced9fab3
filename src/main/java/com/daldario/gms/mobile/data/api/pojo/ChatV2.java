/*
 * Holds one chat transcript entry with mutable fields: sender details, position index, message
 * text, an EntryType classification and a UTC timestamp. Every constructor and accessor marks its
 * own slot in one static coverage probe array shared by all instances before it returns.
 */
package com.daldario.gms.mobile.data.api.pojo;

import unnamed.hqn;

public class ChatV2 {
    /**
     * Stays null until the first $jacocoInit call fills it; later calls reuse the same array, so
     * every instance writes into one set of flags.
     */
    private static transient boolean[] $jacocoData = null;
    private ChatV2Response.ChatV2Details from;
    private Integer index;
    private String text;
    /**
     * Typed as EntryType, whereas ChatV2Response keeps the same value as a plain String.
     */
    private EntryType type;
    private Long utcTime;

    public ChatV2() {
        $jacocoInit()[0] = true;
    }

    public ChatV2Response.ChatV2Details getFrom() {
        $jacocoInit()[1] = true;
        return from;
    }

    public Integer getIndex() {
        $jacocoInit()[2] = true;
        return index;
    }

    public String getText() {
        $jacocoInit()[3] = true;
        return this.text;
    }

    public EntryType getType() {
        $jacocoInit()[4] = true;
        return this.type;
    }

    public Long getUtcTime() {
        $jacocoInit()[5] = true;
        return utcTime;
    }

    public void setFrom(ChatV2Response.ChatV2Details from) {
        // Setters get the probe array first and mark their slot only after the field is written.
        boolean[] $jacocoInit = $jacocoInit();
        this.from = from;
        $jacocoInit[6] = true;
    }

    public void setIndex(Integer index) {
        boolean[] $jacocoInit = $jacocoInit();
        this.index = index;
        $jacocoInit[7] = true;
    }

    public void setText(String text) {
        boolean[] $jacocoInit = $jacocoInit();
        this.text = text;
        $jacocoInit[8] = true;
    }

    public void setType(EntryType type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.type = type;
        $jacocoInit[9] = true;
    }

    public void setUtcTime(Long utcTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.utcTime = utcTime;
        $jacocoInit[10] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks for 11 probes: slot 0 for the constructor, 1 to 5 for the getters and 6 to 10
            // for the setters.
            probes = hqn.a(-4777885992215740584L, "com/genesys/gms/mobile/data/api/pojo/ChatV2", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
