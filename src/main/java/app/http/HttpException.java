/*
 * Unchecked exception that carries an HttpResponse and names its status code in the message, for
 * example "HTTP 404".
 */
package app.http;

public final class HttpException extends RuntimeException {
    public final HttpResponse response;

    public HttpException(HttpResponse response) {
        super("HTTP " + response.getCode());
        this.response = response;
    }

}
