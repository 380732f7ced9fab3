/*
 * Builds a BaseWrapper from a request's payload, attaches the request itself, and sets the flag to
 * 0 only when startAtFront is true.
 */
package app.request.wrapper;

import base.BaseWrapper;

import request.Request;

public class RequestWrapper extends BaseWrapper {
    public RequestWrapper(Request request) {
        // Delegates with false, which leaves the flag as the base constructor set it.
        this(request, false);
    }

    public RequestWrapper(Request request, boolean startAtFront) {
        super(request.getPayload());
        attach(request);
        if (startAtFront) {
            setFlag((byte) 0);
        }
    }
}
