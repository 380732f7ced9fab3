/*
 * Writes cached HTTP response metadata as newline-terminated lines and parses it back. writeEntry
 * emits the status code, request time and response time, then the header-value count, then one
 * name:value line per value. readEntry takes successive strings from source.l0() in that same
 * order, parses the first four as numbers and adds each header string to an HttpHeaders builder
 * through HeaderLines. The two methods must keep this order in step.
 */
package app.http;

import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.BufferedSource;

import app.io.DataSink;
import app.lazy.HeaderLines;

public final class CacheCodec {
    public static final CacheCodec instance = new CacheCodec();

    public final HttpResponse readEntry(BufferedSource source) {
        int status = Integer.parseInt(source.l0());
        long at = Long.parseLong(source.l0());
        long to = Long.parseLong(source.l0());
        HttpHeaders.Builder builder = new HttpHeaders.Builder();
        int count = Integer.parseInt(source.l0());
        for (int i = 0; i < count; i++) {
            HeaderLines.add(builder, source.l0());
        }
        return new HttpResponse(status, at, to, builder.build(), null, null, 48, null);
    }

    public final void writeEntry(HttpResponse response, DataSink sink) {
        sink.writeDecimalLong(response.getCode()).writeByte(10);
        sink.writeDecimalLong(response.getRequestTime()).writeByte(10);
        sink.writeDecimalLong(response.getResponseTime()).writeByte(10);
        Set entries = response.getHeaders().asMap().entrySet();
        // The count is the total number of values, not of header names, so a name carrying two
        // values adds 2.
        int count = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            count += ((List) entry.getValue()).size();
        }
        sink.writeDecimalLong(count).writeByte(10);
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            for (String value : (List<String>) entry.getValue()) {
                sink.writeUtf8((String) entry.getKey()).writeUtf8(":").writeUtf8(value).writeByte(10);
            }
        }
    }
}
