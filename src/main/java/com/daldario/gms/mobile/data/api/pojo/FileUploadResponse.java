/*
 * Immutable upload result whose three values are fixed at construction. This class has no getters,
 * so nothing here reads them back.
 */
package com.daldario.gms.mobile.data.api.pojo;

import unnamed.hqn;

public class FileUploadResponse {
    private static transient boolean[] $jacocoData = null;
    private final Boolean chatEnded;
    private final Integer statusCode;
    private final String secureKey;

    public FileUploadResponse(Boolean chatEnded, Integer statusCode, String secureKey) {
        // The probe is marked before the fields are assigned, and null arguments are stored as
        // given.
        $jacocoInit()[0] = true;
        this.chatEnded = chatEnded;
        this.statusCode = statusCode;
        this.secureKey = secureKey;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Only one probe, because the constructor is the only method that records coverage.
            probes = hqn.a(683531101476697341L, "com/daldario/gms/mobile/data/api/pojo/FileUploadResponse", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
