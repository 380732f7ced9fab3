/*
 * Keeps the IdRequester and PayloadConverter given at construction in final fields and declares no
 * methods of its own.
 */
package tyreselectorsource;

import app.policy.PayloadConverter;
import request2.IdRequester;

public final class TyreSelectorSource {
    private final IdRequester idRequester;
    private final PayloadConverter payloadConverter;

    public TyreSelectorSource(IdRequester idRequester, PayloadConverter payloadConverter) {
        this.idRequester = idRequester;
        this.payloadConverter = payloadConverter;
    }
}
