/*
 * Keeps the ParamRequester and PolicyMapper given at construction in final fields and declares no
 * methods of its own.
 */
package tyreselectorsource;

import app.policy.PolicyMapper;
import request2.ParamRequester;

public final class TyreSelectorFactory {
    private final ParamRequester paramRequester;
    private final PolicyMapper policyMapper;

    public TyreSelectorFactory(ParamRequester paramRequester, PolicyMapper policyMapper) {
        this.paramRequester = paramRequester;
        this.policyMapper = policyMapper;
    }
}
