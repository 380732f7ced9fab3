/*
 * Wraps one text value behind a getter and setter, and each call marks a slot in the class's
 * static probe array.
 */
package com.daldario.gms.mobile.data.api.pojo;

import unnamed.hqn;

public class QueryOneKeyResponse {
    private static transient boolean[] $jacocoData = null;
    /**
     * Package-private, so other code in this package can read or write it directly without
     * touching the probes in getText or setText.
     */
    String text;

    public QueryOneKeyResponse() {
        $jacocoInit()[0] = true;
    }

    public String getText() {
        $jacocoInit()[1] = true;
        return text;
    }

    public void setText(String text) {
        boolean[] $jacocoInit = $jacocoInit();
        this.text = text;
        $jacocoInit[2] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Three probes cover the constructor, getText and setText.
            probes = hqn.a(2658252396364727324L, "com/daldario/gms/mobile/data/api/pojo/QueryOneKeyResponse", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
