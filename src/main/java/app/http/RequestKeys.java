/*
 * Defines Analytics.Key2 scope keys with defaults: GET for the method, empty HttpHeaders for the
 * body and null for the error. getBodyOf and getMethodOf look values up in a Scope through
 * ScopeValues and cast them to HttpHeaders and String.
 */
package app.http;

import app.image3.Analytics;
import app.image3.ScopeValues;

import app.scope.Scope;

public abstract class RequestKeys {

    public static final Analytics.Key2 methodKey = new Analytics.Key2("GET");
    public static final Analytics.Key2 bodyKey = new Analytics.Key2(HttpHeaders.EMPTY);
    public static final Analytics.Key2 errorKey = new Analytics.Key2(null);

    public static HttpHeaders getBodyOf(Scope scope) {
        return (HttpHeaders) ScopeValues.get(scope, bodyKey);
    }

    public static String getMethodOf(Scope scope) {
        return (String) ScopeValues.get(scope, methodKey);
    }

    public static RequestError getErrorOrNull(Scope scope) {
        androidx.appcompat.widget.h_2.a(ScopeValues.get(scope, errorKey));
        return null;
    }
}
