/*
 * Response handler that, on write, merges cached headers into a 304 network response and otherwise
 * passes the network response through, while read hands back the given response unchanged. Both
 * methods wrap their answer in a result object and return it directly.
 */
package app.lazy;

import app.http.CacheHeaders;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.ResponseHandler;

import app.scope.Scope;

public final class NotModifiedResponseHandler implements ResponseHandler {

    @Override
    public Object write(HttpResponse cachedResponse, HttpRequest request, HttpResponse networkResponse, Scope ctx,
            vi1.c_2 continuation) {
        // On 304 Not Modified, keep the network response but merge in the cached headers
        if (networkResponse.getCode() == 304 && cachedResponse != null) {
            CacheHeaders headers = CacheUtils.combineHeaders(cachedResponse.getHeaders(), networkResponse.getHeaders());
            // The copy of the network response carries the merged headers; the other arguments to
            // copy$default are left to its default mask.
            return new ResponseHandler.WriteResult(
                    HttpResponse.copy$default(networkResponse, 0, 0L, 0L, headers, null, null, 39, null));
        }
        // Any status other than 304, or a 304 with no cached response, returns the network
        // response as it came.
        return new ResponseHandler.WriteResult(networkResponse);
    }

    @Override
    public Object read(HttpResponse response, HttpRequest request, Scope ctx, vi1.c_2 continuation) {
        return new ResponseHandler.ReadResult(response);
    }
}
