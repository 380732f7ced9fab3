/*
 * Posts a request body over HTTPS on a worker thread and reports the outcome through overridable
 * callbacks. A caller runs configure to store the URL, JSON body, timeout and headers and to
 * create the thread pool, then sendAsync, which calls prepare and queues a task. The task opens
 * the connection, writes either the text payload or the raw bodyBytes depending on format, and
 * logs a v-c-correlation-id response header if present. It then reads the body on status 200 or
 * calls onHttpError, and finally disconnects and closes the stream fields that are set, turning
 * exceptions into onException calls with an ErrorKind. The static accessors each read or write one
 * field and also advance the shared phase and cursor counters, whose parity picks between a normal
 * return and a branch that throws.
 */
package app.acs;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class AcsClient {

    // Counters mixed on every call; their parity guards the trap branches.
    public static int phase = 1;
    /**
     * Shared logger fetched once from Logger2.getInstance when the class loads; getLog returns it,
     * and the send task writes the correlation id through its error method.
     */
    public static final Logger2 log = Logger2.getInstance();
    /**
     * Partner counter of phase. Most accessors read one of the two and write the other, so each
     * value depends on the exact order of earlier calls. The static block below sets it to 6.
     */
    public static int cursor;

    static {
        // With phase at its initial 1: low = 1 & 5 = 1 and high = 1 | 5 = 5. The sum (low & high)
        // + (high | low) equals low + high, so cursor starts at 6.
        int start = phase;
        int low = start & 5;
        int high = -(-(start | 5));
        cursor = ((low & high) + (high | low)) % 128;
    }

    /**
     * Target address stored by configure. The task parses it with new URL, so an unparsable value
     * surfaces as a MALFORMED_URL_EXCEPTION callback rather than as an exception to the caller.
     */
    public String url;
    /**
     * Connection of the latest send, stored through setConnection. Every cleanup path disconnects
     * it when it is non-null.
     */
    public HttpsURLConnection connection;
    /**
     * Binary stream used only for JOSE bodies. Nothing in this class sets it back to null after a
     * send.
     */
    public DataOutputStream dataOutput;
    /**
     * Text writer used for every format other than JOSE. configure sets the format to JSON, so a
     * configured client writes through this writer.
     */
    public OutputStreamWriter writer;
    /**
     * Passed to both setReadTimeout and setConnectTimeout in milliseconds; by the URLConnection
     * contract, 0 means no timeout.
     */
    public int timeout;
    /**
     * Chooses the body path in the task: JOSE writes bodyBytes, anything else writes payload.
     */
    public PayloadFormat format;
    /**
     * Raw bytes written for the JOSE format. configure does not set this field.
     */
    public byte[] bodyBytes;
    /**
     * String body written through the writer whenever format is not JOSE.
     */
    public String payload;
    /**
     * Pool created by configure. sendAsync and cancel call it directly, so both throw
     * NullPointerException before configure has run.
     */
    public ExecutorService executor;
    /**
     * Response header map from getHeaderFields of the last send. The task looks up
     * v-c-correlation-id in it, and it stays readable after the send.
     */
    public Map responseHeaders;
    /**
     * Request header values keyed by name. The task copies only Content-Type, Accept and, when the
     * key exists, charset onto the connection, so other keys have no effect.
     */
    public HashMap headers = new HashMap<>();

    /**
     * Leaves every field except headers unset; configure has to run before sendAsync.
     */
    public AcsClient() {
        super();
    }

    /**
     * With phase p, cursor first becomes p + 19 and then (p + 9) % 128, because the masked
     * expressions reduce to plain additions. For p = 1 the result is 10, which is even, so the
     * writer is stored and returned. For an even p the sum is odd, and 36 / 0 throws
     * ArithmeticException after the field has already been assigned.
     */
    public static OutputStreamWriter setWriter(AcsClient client, OutputStreamWriter writer) {
        int current = phase;
        int low = current & 0x13;
        int high = current ^ 0x13 | low;
        cursor = ((low & high) + (low | high)) % 128;
        client.writer = writer;
        // The shift-and-subtract form equals 2 * (p | 9) - (p ^ 9), which is p + 9.
        int next = ((current ^ 9 | current & 9) << 1) - ~-(~current & 9 | current & ~9) - 1;
        cursor = next % 128;
        if (next % 2 != 0) {
            int trap = 36 / 0;
        }
        return writer;
    }

    /**
     * Reads cursor c and writes phase = (c + 43) % 128. When c + 43 is even, throw null raises
     * NullPointerException. Otherwise phase is rewritten to (c + 97) % 128. From the initial
     * cursor 6, 49 is odd, so the map is returned and phase becomes 103. The returned map is the
     * live field, so changes made through it reach later sends.
     */
    public static HashMap getHeaders(AcsClient client) {
        int current = cursor;
        int next = (current & 0x2c) + (current | 0x2c) - 1;
        phase = next % 128;
        int parity = next % 2;
        HashMap headers = client.headers;
        if (parity == 0) {
            throw null;
        }
        phase = ((current & 0x62) + (current | 0x62) - 1) % 128;
        return headers;
    }

    /**
     * Reads phase p. cursor becomes p + 31 (because -2 - ~v is v - 1) and then p + 85, since x + y
     * collapses to 2 * (p | 85) - (p ^ 85). An odd p + 85, meaning an even p, reaches 52 / 0 after
     * the format was read. With p = 1, cursor ends at 86 and the format is returned.
     */
    public static PayloadFormat getFormat(AcsClient client) {
        int current = phase;
        cursor = (-2 - ~(current + 32)) % 128;
        PayloadFormat format = client.format;
        int x = (current ^ 0x55 | current & 0x55) << 1;
        int y = -(~current & 0x55 | current & ~0x55);
        int next = ((x | y) << 1) - (y ^ x);
        cursor = next % 128;
        if (next % 2 != 0) {
            int trap = 52 / 0;
        }
        return format;
    }

    /**
     * Has no throwing branch. With cursor c, phase becomes (c + 107) % 128. cursor becomes that
     * value plus 43, modulo 128, because mixed is phase + 44 and ~mixed + 2 * mixed is mixed - 1.
     * For c = 6 this gives phase 113 and cursor 156 % 128 = 28.
     */
    public static Map getResponseHeaders(AcsClient client) {
        int current = cursor;
        int low = current & 0x6b;
        int high = -(-(current ^ 0x6b | low));
        int next = ((low ^ high) + ((high & low) << 1)) % 128;
        phase = next;
        Map headers = client.responseHeaders;
        int mixed = (next ^ 0x2c) + ((next & 0x2c) << 1);
        cursor = (~mixed + (mixed << 1)) % 128;
        return headers;
    }

    /**
     * Has no throwing branch. With cursor c, phase is first c + 25, because rest is c ^ 25 and
     * doubled is 2 * (c & 25). It is then overwritten with (c + 93) % 128, so for c = 6 phase ends
     * at 99.
     */
    public static String getUrl(AcsClient client) {
        int current = cursor;
        int low = current & 0x19;
        int rest = ~low & (current | 0x19);
        int doubled = -(-(low << 1));
        phase = ((rest & doubled) + (doubled | rest)) % 128;
        String url = client.url;
        phase = (current + 93) % 128;
        return url;
    }

    /**
     * Reads phase p, and cursor becomes (p + 93) % 128, since the inner sum is p + 94 and -2 - ~v
     * subtracts one. When that value is odd (an even p), the headers are stored first and then 21
     * / 0 throws. For p = 1 the value is 94, so the map is stored and returned.
     */
    public static Map setResponseHeaders(AcsClient client, Map headers) {
        int current = phase;
        int next = -2 - ~((current & 0x5e) + (current | 0x5e));
        cursor = next % 128;
        int parity = next % 2;
        client.responseHeaders = headers;
        if (parity != 0) {
            int trap = 21 / 0;
        }
        return headers;
    }

    /**
     * Has no throwing branch. With phase p, cursor becomes p + 71 and is then replaced by (p + 1)
     * % 128, so for p = 1 the final cursor is 2.
     */
    public static int getTimeout(AcsClient client) {
        int current = phase;
        int low = current & 0x47;
        int x = (current ^ 0x47 | low) << 1;
        int y = -(~low & (current | 0x47));
        cursor = (((x | y) << 1) - (x ^ y)) % 128;
        int timeout = client.timeout;
        cursor = (current + 1) % 128;
        return timeout;
    }

    /**
     * Reads phase p. The first value is p + 59, because subtracting ~-(-z) adds z back. Both
     * checks, p + 59 and p + 123, are odd exactly when p is even, so either both pass or the first
     * one throws. The field is assigned before the first check. For p = 1 the values are 60 and
     * then 124, and cursor ends at 124.
     */
    public static DataOutputStream setDataOutput(AcsClient client, DataOutputStream dataOutput) {
        int current = phase;
        int next = (current & ~0x3b | ~current & 0x3b) - ~-(-((current & 0x3b) << 1)) - 1;
        cursor = next % 128;
        int parity = next % 2;
        client.dataOutput = dataOutput;
        if (parity != 0) {
            int trap = 65 / 0;
        }
        int after = -2 - ~((current ^ 0x7c) + ((current & 0x7c) << 1));
        cursor = after % 128;
        if (after % 2 != 0) {
            int trap = 5 / 0;
        }
        return dataOutput;
    }

    /**
     * Reads cursor c and, unlike the phase-based setters, throws when the sum is even. phase
     * becomes c + 31 and then c + 21 (mod 128), and both are even exactly when c is odd. For c = 6
     * the values are 37 and 27, both odd, so the connection is stored and returned with phase 27.
     */
    public static HttpsURLConnection setConnection(AcsClient client, HttpsURLConnection connection) {
        int current = cursor;
        int low = current & 0x1f;
        int x = (current ^ 0x1f | low) << 1;
        int y = -(~low & (current | 0x1f));
        int next = (x ^ y) + ((x & y) << 1);
        phase = next % 128;
        int parity = next % 2;
        client.connection = connection;
        if (parity == 0) {
            int trap = 16 / 0;
        }
        int after = (current & ~0x15 | ~current & 0x15) - ~((current & 0x15) << 1) - 1;
        phase = after % 128;
        if (after % 2 == 0) {
            int trap = 42 / 0;
        }
        return connection;
    }

    /**
     * cursor becomes (phase + 99) % 128. When phase + 99 is odd, meaning phase is even, throw null
     * raises NullPointerException after the field was read. For phase 1 the sum is 100 and the
     * payload is returned.
     */
    public static String getPayload(AcsClient client) {
        int next = phase + 99;
        cursor = next % 128;
        int parity = next % 2;
        String payload = client.payload;
        if (parity != 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Reads phase p. cursor is p + 49 and then p + 101 (mod 128). An odd p + 101, meaning an even
     * p, ends in throw null. For p = 1, cursor ends at 102 and the stream is returned.
     */
    public static DataOutputStream getDataOutput(AcsClient client) {
        int current = phase;
        int mixed = current ^ 0x31;
        cursor = (((current & 0x31 | mixed) << 1) - mixed) % 128;
        DataOutputStream dataOutput = client.dataOutput;
        int next = (current ^ 0x65) + ((current & 0x65) << 1);
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dataOutput;
    }

    /**
     * Reads phase p and sets cursor to (p + 99) % 128, since x + y equals 2 * (p | 99) - (p ^ 99).
     * An even p throws NullPointerException. An odd p returns the field, which is null until some
     * send has stored a connection.
     */
    public static HttpsURLConnection getConnection(AcsClient client) {
        int current = phase;
        int mixed = current ^ 0x63;
        int x = (current & 0x63 | mixed) << 1;
        int y = -mixed;
        int next = ((x | y) << 1) - (x ^ y);
        cursor = next % 128;
        int parity = next % 2;
        HttpsURLConnection connection = client.connection;
        if (parity != 0) {
            throw null;
        }
        return connection;
    }

    /**
     * Reads cursor c. phase becomes c + 119 and then c + 39 (mod 128). Here an even result runs 1
     * / 0, so an odd c fails. For c = 6, phase ends at 45 and the writer is returned; it is null
     * if no text body was ever written.
     */
    public static OutputStreamWriter getWriter(AcsClient client) {
        int current = cursor;
        int low = current & 0x77;
        int high = current | 0x77;
        phase = (((low | high) << 1) - (low ^ high)) % 128;
        OutputStreamWriter writer = client.writer;
        int next = (current & ~0x27 | ~current & 0x27) - ~((current & 0x27) << 1) - 1;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 1 / 0;
        }
        return writer;
    }

    /**
     * Reads phase p: sum is p + 23, and cursor takes sum % 128. Unlike most accessors, the parity
     * check comes before the field read, so an even p throws before anything is returned.
     * Otherwise phase becomes (cursor + 97) % 128. For p = 1, cursor is 24 and phase is 121.
     */
    public static Logger2 getLog() {
        int current = phase;
        int x = (current ^ 0x17 | current & 0x17) << 1;
        int y = -(~current & 0x17 | current & ~0x17);
        int sum = (x & y) + (y | x);
        int next = sum % 128;
        cursor = next;
        if (sum % 2 != 0) {
            throw null;
        }
        Logger2 log = AcsClient.log;
        next += 97;
        phase = next % 128;
        return log;
    }

    /**
     * cursor becomes (phase + 73) % 128, and an even phase throws NullPointerException. For phase
     * 1 the result is 74 and the field's array reference is returned as is.
     */
    public static byte[] getBodyBytes(AcsClient client) {
        int current = phase;
        int next = (current & ~0x49 | ~current & 0x49) + ((current & 0x49) << 1);
        cursor = next % 128;
        int parity = next % 2;
        byte[] bodyBytes = client.bodyBytes;
        if (parity != 0) {
            throw null;
        }
        return bodyBytes;
    }

    /**
     * Calls shutdownNow, which tries to interrupt the running task and drops sends still queued.
     * cursor becomes phase + 85. phase then becomes cursor + 97, and an even value throws null
     * after the pool was already stopped. For phase 1: cursor is 86, then 183 % 128 = 55, which is
     * odd, so the method returns normally.
     */
    public final void cancel() {
        int current = phase;
        cursor = ((current ^ 0x56) + ((current & 0x56) << 1) - 1) % 128;
        executor.shutdownNow();
        int after = cursor;
        int next = (after & 0x61) + (after | 0x61);
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /** Posts the payload on the executor and hands the response or the failure to the callbacks. */
    public final void sendAsync() {
        // prepare runs on the calling thread before anything is queued, so a throw from it stops
        // the send before any network work.
        prepare();
        // Captured as a final local so the anonymous task can lock on it and hand it to the static
        // accessors.
        final AcsClient client = this;
        executor.execute(new Runnable() {
            // Static, so lastResult and counter are shared by every task this anonymous class
            // creates. counter starts at 1, and stages fold constants into these fields, so their
            // values depend on how many sends already ran.
            public static int lastResult;
            public static int counter = 1;

            @Override
            public final void run() {
                // Holding the client's monitor for the whole exchange keeps another send of the
                // same client from replacing the connection, writer, dataOutput or responseHeaders
                // fields mid-request.
                synchronized (client) {
                // Everything in run sits inside this try. A throwable not handled below, including
                // those raised by throwing branches in the cleanup code, is rethrown through
                // sneakyThrow at the end.
                try {
                    Reader reader;
                    Throwable failure;
                    // The nested labels act as jump targets. A failing stage stores its exception
                    // and breaks to the label for its type, and the code right after that label's
                    // block is the handler. From inside out the blocks are ioFailed,
                    // timeoutFailed, malformedFailed, protocolFailed, handlerFailed and failed.
                    // handlerFailed ends where failed does, so both lead to the final cleanup that
                    // rethrows.
                    failed: {
                        handlerFailed: {
                            ProtocolException protocolError;
                            protocolFailed: {
                                MalformedURLException malformedError;
                                malformedFailed: {
                                    SocketTimeoutException timeoutError;
                                    timeoutFailed: {
                                        IOException ioError;
                                        ioFailed: {
                                            charsetDone: {
                                                // The inner try lists the IOException subtypes
                                                // before IOException itself, which Java requires
                                                // because each is a subclass of it. The outer try
                                                // catches anything else and sends it to failed.
                                                try {
                                                    try {
                                                        // An unparsable address throws MalformedURLException
                                                        // here, before setConnection, so the malformed-URL
                                                        // handler runs with whatever connection an earlier
                                                        // send left in the field.
                                                        URL url = new URL(AcsClient.getUrl(client));
                                                        // The connection is stored on the client before any
                                                        // request property is set, so cleanup can disconnect
                                                        // it even when a later step fails.
                                                        AcsClient.setConnection(client,
                                                                (HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection()));
                                                        // setRequestMethod declares ProtocolException, which
                                                        // routes to the PROTOCOL_EXCEPTION handler.
                                                        AcsClient.getConnection(client).setRequestMethod("POST");
                                                        // Header values come from the headers map, where
                                                        // configure puts application/json for both
                                                        // Content-Type and Accept.
                                                        AcsClient.getConnection(client)
                                                                .setRequestProperty("Content-Type",
                                                                (String) AcsClient.getHeaders(client).get("Content-Type"));
                                                        AcsClient.getConnection(client)
                                                                .setRequestProperty("Accept",
                                                                (String) AcsClient.getHeaders(client).get("Accept"));
                                                        // One timeout value bounds both connecting and
                                                        // reading. A SocketTimeoutException thrown later by
                                                        // the write or read steps routes to the
                                                        // SOCKET_TIMEOUT_EXCEPTION handler.
                                                        AcsClient.getConnection(client).setReadTimeout(AcsClient.getTimeout(client));
                                                        AcsClient.getConnection(client).setConnectTimeout(AcsClient.getTimeout(client));
                                                        // Without a charset key, the charset step below is
                                                        // skipped and the body is written next.
                                                        if (!AcsClient.getHeaders(client).containsKey("charset")) {
                                                            break charsetDone;
                                                        }
                                                    } catch (ProtocolException caught) {
                                                        // Each catch records the exception, marks that no
                                                        // reader is open yet, and jumps to the handler for
                                                        // its type.
                                                        protocolError = caught;
                                                        reader = null;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedError = caught;
                                                        reader = null;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutError = caught;
                                                        reader = null;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioError = caught;
                                                        reader = null;
                                                        break ioFailed;
                                                    }
                                                } catch (Throwable caught) {
                                                    // Any other throwable is stored as failure and goes
                                                    // to the final cleanup. Examples are a
                                                    // ClassCastException when the opened connection is
                                                    // not an HttpsURLConnection, or a
                                                    // NullPointerException or ArithmeticException from
                                                    // an accessor's throwing branch.
                                                    failure = caught;
                                                    reader = null;
                                                    break failed;
                                                }
                                                // Counter step: lastResult becomes counter + 43,
                                                // computed as high << 1 plus -(c ^ 43). With counter
                                                // 1 that is 44, and nothing branches on it here.
                                                int current = counter;
                                                int high = current | 0x2b;
                                                int doubled = high << 1;
                                                int rest = -(~(current & 0x2b) & high);
                                                lastResult = ((doubled ^ rest) + ((rest & doubled) << 1)) % 128;
                                                try {
                                                    try {
                                                        // Keeps the catch clauses below legal.
                                                        if (false) {
                                                            throw (ProtocolException) null;
                                                        }
                                                        if (false) {
                                                            throw (MalformedURLException) null;
                                                        }
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        // Runs only when the map has a charset key; the
                                                        // value is sent as a request header literally named
                                                        // charset.
                                                        AcsClient.getConnection(client)
                                                                .setRequestProperty("charset",
                                                                (String) AcsClient.getHeaders(client).get("charset"));
                                                    } catch (ProtocolException caught) {
                                                        protocolError = caught;
                                                        reader = null;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedError = caught;
                                                        reader = null;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutError = caught;
                                                        reader = null;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioError = caught;
                                                        reader = null;
                                                        break ioFailed;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    reader = null;
                                                    break failed;
                                                }
                                                // lastResult becomes counter + 85, which is 86 for
                                                // counter 1.
                                                int again = counter;
                                                int low = again & 0x55;
                                                int wide = -(-(again | 0x55));
                                                lastResult = (((low | wide) << 1) - (wide ^ low)) % 128;
                                            }
                                            // Body step: JOSE writes the raw bodyBytes through a
                                            // DataOutputStream. Any other format writes payload as
                                            // text through an OutputStreamWriter in the platform
                                            // default charset. Each stream is stored on the client
                                            // before writing so that cleanup can close it.
                                            bodyWritten: {
                                                joseWritten: {
                                                    try {
                                                        try {
                                                            if (AcsClient.getFormat(client) == PayloadFormat.JOSE) {
                                                                AcsClient.setDataOutput(client,
                                                                        new DataOutputStream(AcsClient.getConnection(client).getOutputStream()));
                                                                // The byte array goes out unchanged, and flush
                                                                // pushes it to the connection's stream before the
                                                                // status is requested below.
                                                                AcsClient.getDataOutput(client).write(AcsClient.getBodyBytes(client));
                                                                AcsClient.getDataOutput(client).flush();
                                                                break joseWritten;
                                                            }
                                                            AcsClient.setWriter(client,
                                                                    new OutputStreamWriter(AcsClient.getConnection(client).getOutputStream()));
                                                            // The whole payload string is written in one call
                                                            // and then flushed. A null payload fails inside
                                                            // write and is caught by the outer Throwable catch.
                                                            AcsClient.getWriter(client).write(AcsClient.getPayload(client));
                                                            AcsClient.getWriter(client).flush();
                                                        } catch (ProtocolException caught) {
                                                            protocolError = caught;
                                                            reader = null;
                                                            break protocolFailed;
                                                        } catch (MalformedURLException caught) {
                                                            malformedError = caught;
                                                            reader = null;
                                                            break malformedFailed;
                                                        } catch (SocketTimeoutException caught) {
                                                            timeoutError = caught;
                                                            reader = null;
                                                            break timeoutFailed;
                                                        } catch (IOException caught) {
                                                            ioError = caught;
                                                            reader = null;
                                                            break ioFailed;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        reader = null;
                                                        break failed;
                                                    }
                                                    int current = counter;
                                                    // After the text path, lastResult becomes counter +
                                                    // 107, because subtracting ~-(-z) and then one adds
                                                    // z.
                                                    lastResult = ((current & 0x6b) - ~-(-(current | 0x6b)) - 1) % 128;
                                                    break bodyWritten;
                                                }
                                                int current = counter;
                                                // After the JOSE path, lastResult becomes counter +
                                                // 61.
                                                lastResult = ((current & 0x3d) + (current | 0x3d)) % 128;
                                            }
                                            // Correlation step: it logs the v-c-correlation-id
                                            // response header. It skips without logging on a null
                                            // or empty header map, a missing key or a null value.
                                            correlationDone: {
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (ProtocolException) null;
                                                        }
                                                        if (false) {
                                                            throw (MalformedURLException) null;
                                                        }
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        AcsClient owner = client;
                                                        // The response header map is stored on the client
                                                        // before it is examined, so it stays readable
                                                        // through getResponseHeaders after the send.
                                                        AcsClient.setResponseHeaders(owner, AcsClient.getConnection(owner).getHeaderFields());
                                                        if (AcsClient.getResponseHeaders(client) == null) {
                                                            break correlationDone;
                                                        }
                                                    } catch (ProtocolException caught) {
                                                        protocolError = caught;
                                                        reader = null;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedError = caught;
                                                        reader = null;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutError = caught;
                                                        reader = null;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioError = caught;
                                                        reader = null;
                                                        break ioFailed;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    reader = null;
                                                    break failed;
                                                }
                                                int current = counter;
                                                // sum is counter + 51. With counter 1 it is 52,
                                                // which is even, so the plain isEmpty check runs. An
                                                // odd sum evaluates isEmpty and then 71 / 0 throws
                                                // ArithmeticException, which the Throwable catch
                                                // routes to failed.
                                                int sum = (current & 0x33) + (current | 0x33);
                                                lastResult = sum % 128;
                                                int parity = sum % 2;
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (ProtocolException) null;
                                                        }
                                                        if (false) {
                                                            throw (MalformedURLException) null;
                                                        }
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        if (parity != 0) {
                                                            boolean empty = AcsClient.getResponseHeaders(client).isEmpty();
                                                            int trap = 71 / 0;
                                                            if (empty) {
                                                                break correlationDone;
                                                            }
                                                        } else if (AcsClient.getResponseHeaders(client).isEmpty()) {
                                                            break correlationDone;
                                                        }
                                                        // A header map without the key ends the step without
                                                        // logging.
                                                        if (!AcsClient.getResponseHeaders(client).containsKey("v-c-correlation-id")) {
                                                            break correlationDone;
                                                        }
                                                    } catch (ProtocolException caught) {
                                                        protocolError = caught;
                                                        reader = null;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedError = caught;
                                                        reader = null;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutError = caught;
                                                        reader = null;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioError = caught;
                                                        reader = null;
                                                        break ioFailed;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    reader = null;
                                                    break failed;
                                                }
                                                int again = counter;
                                                // mixed is counter + 115, which is 116 for counter
                                                // 1. An even mixed checks the value and goes on to
                                                // log only a non-null one. An odd mixed reads the
                                                // value and then throw null sends the task to
                                                // failed.
                                                int high = again | 0x73;
                                                int doubled = high << 1;
                                                int rest = -(~(again & 0x73) & high);
                                                int mixed = (doubled & rest) + (rest | doubled);
                                                lastResult = mixed % 128;
                                                int foundParity = mixed % 2;
                                                correlationFound: {
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (ProtocolException) null;
                                                            }
                                                            if (false) {
                                                                throw (MalformedURLException) null;
                                                            }
                                                            if (false) {
                                                                throw (SocketTimeoutException) null;
                                                            }
                                                            if (foundParity == 0) {
                                                                if (AcsClient.getResponseHeaders(client).get("v-c-correlation-id") != null) {
                                                                    break correlationFound;
                                                                }
                                                                break correlationDone;
                                                            }
                                                            AcsClient.getResponseHeaders(client).get("v-c-correlation-id");
                                                        } catch (ProtocolException caught) {
                                                            protocolError = caught;
                                                            reader = null;
                                                            break protocolFailed;
                                                        } catch (MalformedURLException caught) {
                                                            malformedError = caught;
                                                            reader = null;
                                                            break malformedFailed;
                                                        } catch (SocketTimeoutException caught) {
                                                            timeoutError = caught;
                                                            reader = null;
                                                            break timeoutFailed;
                                                        } catch (IOException caught) {
                                                            ioError = caught;
                                                            reader = null;
                                                            break ioFailed;
                                                        }
                                                        throw null;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        reader = null;
                                                        break failed;
                                                    }
                                                }
                                                // counter becomes lastResult + 45 mod 128. With
                                                // lastResult 116 that is 161, reduced to 33, which
                                                // is odd, so the value is logged and the step ends.
                                                // An even total logs the same value and then throw
                                                // null sends the task to failed.
                                                int previous = lastResult;
                                                int low = previous & 0x2d;
                                                int total = low + (previous ^ 0x2d | low);
                                                counter = total % 128;
                                                int logParity = total % 2;
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (ProtocolException) null;
                                                        }
                                                        if (false) {
                                                            throw (MalformedURLException) null;
                                                        }
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        if (logParity != 0) {
                                                            // The logged text is the String.valueOf form of the
                                                            // map entry, a list of strings from getHeaderFields,
                                                            // so one value v prints as [v]. It is logged at
                                                            // error level with no throwable attached.
                                                            AcsClient.getLog().error("v-c-correlation-id",
                                                                    String.valueOf(AcsClient.getResponseHeaders(client).get("v-c-correlation-id")),
                                                                    null);
                                                            break correlationDone;
                                                        }
                                                        AcsClient.getLog().error("v-c-correlation-id",
                                                                String.valueOf(AcsClient.getResponseHeaders(client).get("v-c-correlation-id")),
                                                                null);
                                                    } catch (ProtocolException caught) {
                                                        protocolError = caught;
                                                        reader = null;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedError = caught;
                                                        reader = null;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutError = caught;
                                                        reader = null;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioError = caught;
                                                        reader = null;
                                                        break ioFailed;
                                                    }
                                                    throw null;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    reader = null;
                                                    break failed;
                                                }
                                            }
                                            // Response step: only status 200 is read. Any other
                                            // code, including other 2xx codes, goes to onHttpError
                                            // with the code, and no body is read.
                                            BufferedReader bufferedReader;
                                            responseRead: {
                                                try {
                                                    try {
                                                        if (AcsClient.getConnection(client).getResponseCode() != 200) {
                                                            AcsClient owner = client;
                                                            // The status is queried a second time to pass it to
                                                            // onHttpError. bufferedReader stays null, so cleanup
                                                            // has no reader to close.
                                                            owner.onHttpError("ACS not reachable", AcsClient.getConnection(owner).getResponseCode());
                                                            bufferedReader = null;
                                                            break responseRead;
                                                        }
                                                        // Reads the response with InputStreamReader in the
                                                        // platform default charset.
                                                        bufferedReader = new BufferedReader(new InputStreamReader(AcsClient.getConnection(client)
                                                                .getInputStream()));
                                                    } catch (ProtocolException caught) {
                                                        protocolError = caught;
                                                        reader = null;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedError = caught;
                                                        reader = null;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutError = caught;
                                                        reader = null;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioError = caught;
                                                        reader = null;
                                                        break ioFailed;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    reader = null;
                                                    break failed;
                                                }
                                                Throwable readFailure;
                                                readFailed: {
                                                    StringBuilder builder;
                                                    IOException ioCause;
                                                    SocketTimeoutException timeoutCause;
                                                    MalformedURLException malformedCause;
                                                    ProtocolException protocolCause;
                                                    try {
                                                        if (false) {
                                                            throw (ProtocolException) null;
                                                        }
                                                        if (false) {
                                                            throw (MalformedURLException) null;
                                                        }
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        // The builder collects the body. Creating it under
                                                        // the same catch set keeps one failure routing for
                                                        // the whole read step.
                                                        builder = new StringBuilder();
                                                    } catch (ProtocolException caught) {
                                                        protocolCause = caught;
                                                        reader = bufferedReader;
                                                        protocolError = protocolCause;
                                                        break protocolFailed;
                                                    } catch (MalformedURLException caught) {
                                                        malformedCause = caught;
                                                        reader = bufferedReader;
                                                        malformedError = malformedCause;
                                                        break malformedFailed;
                                                    } catch (SocketTimeoutException caught) {
                                                        timeoutCause = caught;
                                                        reader = bufferedReader;
                                                        timeoutError = timeoutCause;
                                                        break timeoutFailed;
                                                    } catch (IOException caught) {
                                                        ioCause = caught;
                                                        reader = bufferedReader;
                                                        ioError = ioCause;
                                                        break ioFailed;
                                                    } catch (Throwable caught) {
                                                        readFailure = caught;
                                                        break readFailed;
                                                    }
                                                    // Reads line by line and appends each line with a
                                                    // trailing newline. readLine strips \n, \r or \r\n,
                                                    // so the text passed on uses \n only and ends with
                                                    // \n whenever any line was read. An empty body gives
                                                    // an empty string.
                                                    while (true) {
                                                        String line;
                                                        lineRead: {
                                                            try {
                                                                line = bufferedReader.readLine();
                                                                if (line != null) {
                                                                    break lineRead;
                                                                }
                                                                // onResponse receives the whole body once readLine
                                                                // returns null, still on the pool thread and while
                                                                // holding the client's lock.
                                                                client.onResponse(builder.toString());
                                                            } catch (ProtocolException caught) {
                                                                protocolCause = caught;
                                                                reader = bufferedReader;
                                                                protocolError = protocolCause;
                                                                break protocolFailed;
                                                            } catch (MalformedURLException caught) {
                                                                malformedCause = caught;
                                                                reader = bufferedReader;
                                                                malformedError = malformedCause;
                                                                break malformedFailed;
                                                            } catch (SocketTimeoutException caught) {
                                                                timeoutCause = caught;
                                                                reader = bufferedReader;
                                                                timeoutError = timeoutCause;
                                                                break timeoutFailed;
                                                            } catch (IOException caught) {
                                                                ioCause = caught;
                                                                reader = bufferedReader;
                                                                ioError = ioCause;
                                                                break ioFailed;
                                                            } catch (Throwable caught) {
                                                                // A throwable that is neither an IOException nor one
                                                                // of its listed subtypes leaves the loop with
                                                                // readFailure set.
                                                                readFailure = caught;
                                                                break;
                                                            }
                                                            int current = counter;
                                                            // lastResult becomes counter + 75 before the loop is
                                                            // left for cleanup.
                                                            lastResult = ((current & ~0x4b | ~current & 0x4b) + ((current & 0x4b) << 1)) % 128;
                                                            break responseRead;
                                                        }
                                                        // counter becomes lastResult + 121 mod 128 for each
                                                        // line, so the counters keep moving with the length
                                                        // of the body.
                                                        counter = (lastResult + 121) % 128;
                                                        try {
                                                            if (false) {
                                                                throw (ProtocolException) null;
                                                            }
                                                            if (false) {
                                                                throw (MalformedURLException) null;
                                                            }
                                                            if (false) {
                                                                throw (SocketTimeoutException) null;
                                                            }
                                                            builder.append(line);
                                                            builder.append("\n");
                                                        } catch (ProtocolException caught) {
                                                            protocolCause = caught;
                                                            reader = bufferedReader;
                                                            protocolError = protocolCause;
                                                            break protocolFailed;
                                                        } catch (MalformedURLException caught) {
                                                            malformedCause = caught;
                                                            reader = bufferedReader;
                                                            malformedError = malformedCause;
                                                            break malformedFailed;
                                                        } catch (SocketTimeoutException caught) {
                                                            timeoutCause = caught;
                                                            reader = bufferedReader;
                                                            timeoutError = timeoutCause;
                                                            break timeoutFailed;
                                                        } catch (IOException caught) {
                                                            ioCause = caught;
                                                            reader = bufferedReader;
                                                            ioError = ioCause;
                                                            break ioFailed;
                                                        } catch (Throwable caught) {
                                                            readFailure = caught;
                                                            break;
                                                        }
                                                        int current = counter;
                                                        // lastResult becomes counter + 7, computed as 2 * (c
                                                        // | 7) - (c ^ 7).
                                                        lastResult = (((current | 7) << 1) - (current ^ 7)) % 128;
                                                    }
                                                }
                                                // Reached only by leaving the read loop on a non-IO
                                                // throwable. The open reader is handed to the final
                                                // cleanup so it is closed before readFailure is
                                                // rethrown.
                                                reader = bufferedReader;
                                                failure = readFailure;
                                                break failed;
                                            }
                                            // Cleanup after a finished exchange: disconnect, then
                                            // close the reader, the writer and the data stream,
                                            // each only when it is set. counter becomes lastResult
                                            // + 1, and after the disconnect lastResult becomes
                                            // counter + 7.
                                            if (AcsClient.getConnection(client) != null) {
                                                int previous = lastResult;
                                                int x = (previous ^ 1 | previous & 1) << 1;
                                                int y = -(~previous & 1 | previous & ~1);
                                                counter = (((x | y) << 1) - (y ^ x)) % 128;
                                                AcsClient.getConnection(client).disconnect();
                                                lastResult = (counter + 7) % 128;
                                            }
                                            // next is counter + 35. An even value closes the
                                            // reader and moves on. An odd value closes it and then
                                            // runs 18 / 0, whose ArithmeticException is not an
                                            // IOException and leaves run through the outer catch.
                                            // A failing close is reported as IO_EXCEPTION.
                                            closeReader: {
                                                if (bufferedReader != null) {
                                                    int current = counter;
                                                    int next = ((current | 0x23) << 1) - (current ^ 0x23);
                                                    lastResult = next % 128;
                                                    int parity = next % 2;
                                                    IOException closeError;
                                                    readerCloseFailed: {
                                                        try {
                                                            if (parity == 0) {
                                                                bufferedReader.close();
                                                                break closeReader;
                                                            }
                                                            bufferedReader.close();
                                                        } catch (IOException caught) {
                                                            closeError = caught;
                                                            break readerCloseFailed;
                                                        }
                                                        try {
                                                            try {
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                int trap = 18 / 0;
                                                                break closeReader;
                                                            } catch (IOException caught) {
                                                                closeError = caught;
                                                            }
                                                        } catch (Throwable caught) {
                                                            throw caught;
                                                        }
                                                    }
                                                    client.onException(closeError, ErrorKind.IO_EXCEPTION);
                                                }
                                            }
                                            // next is counter + 115. An even value closes the
                                            // writer and moves on; an odd value closes it and then
                                            // throws null. A failing close is reported as
                                            // IO_EXCEPTION and cleanup continues.
                                            closeWriter: {
                                                if (AcsClient.getWriter(client) != null) {
                                                    int current = counter;
                                                    int next = ((current | 0x73) << 1) - (current ^ 0x73);
                                                    lastResult = next % 128;
                                                    int parity = next % 2;
                                                    try {
                                                        if (parity == 0) {
                                                            AcsClient.getWriter(client).close();
                                                            break closeWriter;
                                                        }
                                                        AcsClient.getWriter(client).close();
                                                    } catch (IOException caught) {
                                                        client.onException(caught, ErrorKind.IO_EXCEPTION);
                                                        break closeWriter;
                                                    }
                                                    throw null;
                                                }
                                            }
                                            // counter becomes lastResult + 27 before the close. A
                                            // failed close is reported and ends the task. After a
                                            // successful close, an even lastResult + 15 throws
                                            // null and an odd one returns.
                                            if (AcsClient.getDataOutput(client) != null) {
                                                int previous = lastResult;
                                                counter = ((previous ^ 0x1b) + ((previous & 0x1b) << 1)) % 128;
                                                try {
                                                    AcsClient.getDataOutput(client).close();
                                                } catch (IOException caught) {
                                                    client.onException(caught, ErrorKind.IO_EXCEPTION);
                                                    return;
                                                }
                                                int next = lastResult + 15;
                                                counter = next % 128;
                                                if (next % 2 == 0) {
                                                    throw null;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        // IO handler: reports the error and then disconnects and
                                        // closes resources in the same order as the success path,
                                        // with its own counter arithmetic. If onException itself
                                        // throws, the throwable reaches the final cleanup through
                                        // handlerFailed and is rethrown. The three handlers after
                                        // this one follow the same shape.
                                        try {
                                            client.onException(ioError, ErrorKind.IO_EXCEPTION);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break handlerFailed;
                                        }
                                        if (AcsClient.getConnection(client) != null) {
                                            AcsClient.getConnection(client).disconnect();
                                            int current = counter;
                                            // lastResult becomes counter + 123.
                                            lastResult = ((current & 0x7b) + (current | 0x7b)) % 128;
                                        }
                                        closeReader: {
                                            if (reader != null) {
                                                // next is counter + 55. An even value closes the
                                                // reader and moves on; an odd value closes it and
                                                // then throws null.
                                                int next = counter + 55;
                                                lastResult = next % 128;
                                                int parity = next % 2;
                                                try {
                                                    if (parity == 0) {
                                                        reader.close();
                                                        break closeReader;
                                                    }
                                                    reader.close();
                                                } catch (IOException caught) {
                                                    client.onException(caught, ErrorKind.IO_EXCEPTION);
                                                    break closeReader;
                                                }
                                                throw null;
                                            }
                                        }
                                        closeWriter: {
                                            if (AcsClient.getWriter(client) != null) {
                                                // counter becomes lastResult + 117. An odd value
                                                // closes the writer and moves on; an even value
                                                // closes it and then runs 63 / 0.
                                                int previous = lastResult;
                                                int low = previous & 0x75;
                                                int high = previous ^ 0x75 | low;
                                                int next = (low ^ high) + ((high & low) << 1);
                                                counter = next % 128;
                                                int parity = next % 2;
                                                IOException closeError;
                                                writerCloseFailed: {
                                                    try {
                                                        if (parity != 0) {
                                                            AcsClient.getWriter(client).close();
                                                            break closeWriter;
                                                        }
                                                        AcsClient.getWriter(client).close();
                                                    } catch (IOException caught) {
                                                        closeError = caught;
                                                        break writerCloseFailed;
                                                    }
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            int trap = 63 / 0;
                                                            break closeWriter;
                                                        } catch (IOException caught) {
                                                            closeError = caught;
                                                        }
                                                    } catch (Throwable caught) {
                                                        throw caught;
                                                    }
                                                }
                                                client.onException(closeError, ErrorKind.IO_EXCEPTION);
                                            }
                                        }
                                        if (AcsClient.getDataOutput(client) != null) {
                                            // lastResult becomes counter + 21 before the close,
                                            // and counter + 23 after a successful one.
                                            int current = counter;
                                            int x = current & ~0x15 | ~current & 0x15;
                                            int y = -(-((current & 0x15) << 1));
                                            lastResult = (((x | y) << 1) - (y ^ x)) % 128;
                                            try {
                                                AcsClient.getDataOutput(client).close();
                                            } catch (IOException caught) {
                                                client.onException(caught, ErrorKind.IO_EXCEPTION);
                                                return;
                                            }
                                            int again = counter;
                                            int low = again & 0x17;
                                            lastResult = (low + (again ^ 0x17 | low)) % 128;
                                            return;
                                        }
                                        return;
                                    }
                                    // Timeout handler: reports SOCKET_TIMEOUT_EXCEPTION and then
                                    // cleans up like the IO handler.
                                    try {
                                        client.onException(timeoutError, ErrorKind.SOCKET_TIMEOUT_EXCEPTION);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break handlerFailed;
                                    }
                                    if (AcsClient.getConnection(client) != null) {
                                        AcsClient.getConnection(client).disconnect();
                                        // Since -2 - ~v is v - 1, lastResult becomes counter + 9.
                                        lastResult = (-2 - ~(counter + 10)) % 128;
                                    }
                                    closeReader: {
                                        if (reader != null) {
                                            // counter becomes lastResult + 97. An odd value closes
                                            // the reader and continues, setting lastResult to
                                            // counter + 59. An even value closes it and then runs
                                            // 41 / 0.
                                            int previous = lastResult;
                                            int next = (previous & ~0x61 | ~previous & 0x61) - ~-(-((previous & 0x61) << 1)) - 1;
                                            counter = next % 128;
                                            int parity = next % 2;
                                            readerClosed: {
                                                IOException closeError;
                                                readerCloseFailed: {
                                                    try {
                                                        if (parity != 0) {
                                                            reader.close();
                                                            break readerClosed;
                                                        }
                                                        reader.close();
                                                    } catch (IOException caught) {
                                                        closeError = caught;
                                                        break readerCloseFailed;
                                                    }
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            int trap = 41 / 0;
                                                            break readerClosed;
                                                        } catch (IOException caught) {
                                                            closeError = caught;
                                                        }
                                                    } catch (Throwable caught) {
                                                        throw caught;
                                                    }
                                                }
                                                client.onException(closeError, ErrorKind.IO_EXCEPTION);
                                                break closeReader;
                                            }
                                            int current = counter;
                                            int x = current & ~0x3b | ~current & 0x3b;
                                            int y = -(-((current & 0x3b) << 1));
                                            lastResult = ((x ^ y) + ((y & x) << 1)) % 128;
                                        }
                                    }
                                    closeWriter: {
                                        if (AcsClient.getWriter(client) != null) {
                                            // next is counter + 11, because the low bits are split
                                            // out and added back twice. An even value closes the
                                            // writer and moves on; an odd value closes it and then
                                            // throws null.
                                            int current = counter;
                                            int low = current & 0xb;
                                            int next = ((current | 0xb) & ~low) - ~-(-(low << 1)) - 1;
                                            lastResult = next % 128;
                                            int parity = next % 2;
                                            try {
                                                if (parity == 0) {
                                                    AcsClient.getWriter(client).close();
                                                    break closeWriter;
                                                }
                                                AcsClient.getWriter(client).close();
                                            } catch (IOException caught) {
                                                client.onException(caught, ErrorKind.IO_EXCEPTION);
                                                break closeWriter;
                                            }
                                            throw null;
                                        }
                                    }
                                    if (AcsClient.getDataOutput(client) != null) {
                                        // counter becomes lastResult + 123, and after a successful
                                        // close lastResult becomes counter + 59.
                                        counter = (lastResult + 123) % 128;
                                        try {
                                            AcsClient.getDataOutput(client).close();
                                        } catch (IOException caught) {
                                            client.onException(caught, ErrorKind.IO_EXCEPTION);
                                            return;
                                        }
                                        lastResult = (counter + 59) % 128;
                                        return;
                                    }
                                    return;
                                }
                                // Malformed-URL handler: reports MALFORMED_URL_EXCEPTION and
                                // cleans up like the others.
                                try {
                                    client.onException(malformedError, ErrorKind.MALFORMED_URL_EXCEPTION);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break handlerFailed;
                                }
                                if (AcsClient.getConnection(client) != null) {
                                    AcsClient.getConnection(client).disconnect();
                                    int current = counter;
                                    int low = current & 0x49;
                                    // lastResult becomes counter + 73.
                                    lastResult = (low + (current ^ 0x49 | low)) % 128;
                                }
                                closeReader: {
                                    if (reader != null) {
                                        // counter becomes lastResult + 103. An odd value closes
                                        // the reader and then sets counter to lastResult + 43; an
                                        // even value closes it and throws null.
                                        int previous = lastResult;
                                        int next = (previous ^ 0x68) + ((previous & 0x68) << 1) - 1;
                                        counter = next % 128;
                                        int parity = next % 2;
                                        readerClosed: {
                                            try {
                                                if (parity != 0) {
                                                    reader.close();
                                                    break readerClosed;
                                                }
                                                reader.close();
                                            } catch (IOException caught) {
                                                client.onException(caught, ErrorKind.IO_EXCEPTION);
                                                break closeReader;
                                            }
                                            throw null;
                                        }
                                        int again = lastResult;
                                        int low = again & 0x2b;
                                        counter = (low - ~-(-(again ^ 0x2b | low)) - 1) % 128;
                                    }
                                }
                                closeWriter: {
                                    if (AcsClient.getWriter(client) != null) {
                                        // counter becomes lastResult + 7. An odd value closes the
                                        // writer and moves on; an even value closes it and throws
                                        // null.
                                        int previous = lastResult;
                                        int low = previous & 7;
                                        int rest = (previous | 7) & ~low;
                                        int doubled = -(-(low << 1));
                                        int next = (rest ^ doubled) + ((rest & doubled) << 1);
                                        counter = next % 128;
                                        int parity = next % 2;
                                        try {
                                            if (parity != 0) {
                                                AcsClient.getWriter(client).close();
                                                break closeWriter;
                                            }
                                            AcsClient.getWriter(client).close();
                                        } catch (IOException caught) {
                                            client.onException(caught, ErrorKind.IO_EXCEPTION);
                                            break closeWriter;
                                        }
                                        throw null;
                                    }
                                }
                                if (AcsClient.getDataOutput(client) != null) {
                                    // lastResult becomes counter + 9. The task returns whether or
                                    // not the close succeeds, reporting a failed close first.
                                    int current = counter;
                                    int low = current & 9;
                                    lastResult = (low + (current ^ 9 | low)) % 128;
                                    try {
                                        AcsClient.getDataOutput(client).close();
                                        return;
                                    } catch (IOException caught) {
                                        client.onException(caught, ErrorKind.IO_EXCEPTION);
                                        return;
                                    }
                                }
                                return;
                            }
                            // Protocol handler: the same reporting and cleanup with
                            // PROTOCOL_EXCEPTION. Here the disconnect leaves the counters alone.
                            try {
                                client.onException(protocolError, ErrorKind.PROTOCOL_EXCEPTION);
                            } catch (Throwable caught) {
                                failure = caught;
                                break handlerFailed;
                            }
                            if (AcsClient.getConnection(client) != null) {
                                AcsClient.getConnection(client).disconnect();
                            }
                            closeReader: {
                                if (reader != null) {
                                    // next is counter + 35. An even value closes the reader and
                                    // moves on; an odd value closes it and throws null.
                                    int current = counter;
                                    int low = current & 0x23;
                                    int rest = (current | 0x23) & ~low;
                                    int doubled = -(-(low << 1));
                                    int next = (rest & doubled) + (rest | doubled);
                                    lastResult = next % 128;
                                    int parity = next % 2;
                                    try {
                                        if (parity == 0) {
                                            reader.close();
                                            break closeReader;
                                        }
                                        reader.close();
                                    } catch (IOException caught) {
                                        client.onException(caught, ErrorKind.IO_EXCEPTION);
                                        break closeReader;
                                    }
                                    throw null;
                                }
                            }
                            closeWriter: {
                                if (AcsClient.getWriter(client) != null) {
                                    // counter becomes lastResult + 119. An odd value closes the
                                    // writer and moves on; an even value closes it and throws
                                    // null.
                                    int previous = lastResult;
                                    int low = previous & 0x77;
                                    int rest = (previous | 0x77) & ~low;
                                    int doubled = low << 1;
                                    int next = ((rest | doubled) << 1) - (rest ^ doubled);
                                    counter = next % 128;
                                    int parity = next % 2;
                                    try {
                                        if (parity != 0) {
                                            AcsClient.getWriter(client).close();
                                            break closeWriter;
                                        }
                                        AcsClient.getWriter(client).close();
                                    } catch (IOException caught) {
                                        client.onException(caught, ErrorKind.IO_EXCEPTION);
                                        break closeWriter;
                                    }
                                    throw null;
                                }
                            }
                            if (AcsClient.getDataOutput(client) != null) {
                                // counter becomes lastResult + 81 before the final close.
                                int previous = lastResult;
                                int mixed = previous ^ 0x51;
                                int doubled = (previous & 0x51) << 1;
                                counter = (((mixed | doubled) << 1) - (doubled ^ mixed)) % 128;
                                try {
                                    AcsClient.getDataOutput(client).close();
                                    return;
                                } catch (IOException caught) {
                                    client.onException(caught, ErrorKind.IO_EXCEPTION);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    // Final cleanup for any other throwable, reached from failed and from
                    // handlerFailed when a callback threw. It disconnects and closes each set
                    // resource, reports close failures as IO_EXCEPTION, and then rethrows failure.
                    if (AcsClient.getConnection(client) != null) {
                        AcsClient.getConnection(client).disconnect();
                    }
                    if (reader != null) {
                        // lastResult becomes counter + 75. A failed reader close is reported and
                        // does not stop the cleanup.
                        int current = counter;
                        lastResult = ((current ^ 0x4c) + ((current & 0x4c) << 1) - 1) % 128;
                        try {
                            reader.close();
                        } catch (IOException caught) {
                            client.onException(caught, ErrorKind.IO_EXCEPTION);
                        }
                    }
                    closeWriter: {
                        if (AcsClient.getWriter(client) != null) {
                            // counter becomes lastResult + 31 before the writer close, and
                            // lastResult + 87 after a successful one.
                            int previous = lastResult;
                            int x = (previous ^ 0x1f | previous & 0x1f) << 1;
                            int y = -(~previous & 0x1f | previous & ~0x1f);
                            counter = ((x & y) + (y | x)) % 128;
                            try {
                                AcsClient.getWriter(client).close();
                            } catch (IOException caught) {
                                client.onException(caught, ErrorKind.IO_EXCEPTION);
                                break closeWriter;
                            }
                            int again = lastResult;
                            int low = again & 0x57;
                            int high = again ^ 0x57 | low;
                            counter = (((low | high) << 1) - (high ^ low)) % 128;
                        }
                    }
                    if (AcsClient.getDataOutput(client) != null) {
                        // counter becomes lastResult + 111. An odd value closes the stream and
                        // continues, setting lastResult to counter + 37. An even value closes it
                        // and then throws null in place of failure. A failed close is reported and
                        // failure is rethrown at once.
                        int previous = lastResult;
                        int next = ((previous | 0x6f) << 1) - (~previous & 0x6f | previous & ~0x6f);
                        counter = next % 128;
                        int parity = next % 2;
                        outputClosed: {
                            try {
                                if (parity != 0) {
                                    AcsClient.getDataOutput(client).close();
                                    break outputClosed;
                                }
                                AcsClient.getDataOutput(client).close();
                            } catch (IOException caught) {
                                client.onException(caught, ErrorKind.IO_EXCEPTION);
                                throw failure;
                            }
                            throw null;
                        }
                        int current = counter;
                        lastResult = ((current & 0x25) + (current | 0x25)) % 128;
                    }
                    // Rethrows the stored failure; the catch just below passes it to sneakyThrow.
                    throw failure;
                } catch (Throwable undeclared) {
                    // Lets run, which declares no checked exceptions, rethrow a checked Throwable
                    // unchanged. The exception ends the task on the pool thread, since sendAsync
                    // has already returned.
                    throw sneakyThrow(undeclared);
                }
                }
            }

            // Rethrows a checked throwable from run() without wrapping it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to the type parameter is unchecked and erased, so the original object
                // is thrown as is and the method never returns normally. The RuntimeException
                // return type only lets the caller write throw.
                throw (T) thrown;
            }
        });
        // After queueing, phase becomes cursor + 115 mod 128, and an even value runs 13 / 0 on the
        // calling thread with the task already queued. For cursor 114, as prepare leaves it from
        // the initial state, that is 229 % 128 = 101, which is odd, so sendAsync returns.
        int current = cursor;
        int next = (current & 0x74) + (current | 0x74) - 1;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 13 / 0;
        }
    }

    /**
     * Overridable hook called on the pool thread under the client's lock. The base version moves
     * phase to cursor + 119 and throws null when that sum is even. A throw from it sends the task
     * to the final cleanup, which rethrows it.
     */
    public void onException(Exception e, ErrorKind kind) {
        int next = cursor + 119;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Overridable hook receiving the full body of a 200 response. The base version moves phase to
     * cursor + 93 and runs 85 / 0 when that sum is even.
     */
    public void onResponse(String response) {
        int current = cursor;
        int next = (current & 0x5e) + (current | 0x5e) - 1;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Sets the format to JSON and the JSON Content-Type and Accept headers, overwriting earlier
     * values for those keys; other header entries stay. The fixed pool of five threads lets up to
     * five sends run at once; sends on one client run one after another. cursor becomes phase + 89.
     */
    public final void configure(String url, String payload, int timeout) {
        int current = phase;
        cursor = (((current | 0x59) << 1) - (current ^ 0x59)) % 128;
        this.url = url;
        format = PayloadFormat.JSON;
        this.timeout = timeout;
        this.payload = payload;
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // An earlier pool is shut down gracefully, so its queued sends still run. Those tasks read
        // the client's fields when they start, so they see the values this call just stored.
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newFixedThreadPool(5);
        // phase becomes cursor + 67 mod 128, since x + y equals 2 * (after | 67) - (after ^ 67).
        // Starting from phase 1, cursor is 90 and phase becomes 157 % 128 = 29.
        int after = cursor;
        int low = after & 0x43;
        int x = (after ^ 0x43 | low) << 1;
        int y = -((after | 0x43) & ~low);
        phase = ((x & y) + (y | x)) % 128;
    }

    /**
     * Reads cursor c, and phase becomes c + 99. An even sum queries the executor and then throws
     * null. Otherwise the method returns the executor's shutdown state and sets phase to cursor +
     * 93. For c = 6 the sum is 105, so it returns with phase 99. Without configure there is no
     * executor and this throws NullPointerException.
     */
    public final boolean isShutdown() {
        int current = cursor;
        int next = (current & 0x63) + (current | 0x63);
        phase = next % 128;
        int parity = next % 2;
        ExecutorService executor = this.executor;
        if (parity == 0) {
            executor.isShutdown();
            throw null;
        }
        boolean shutdown = executor.isShutdown();
        phase = (cursor + 93) % 128;
        return shutdown;
    }

    /**
     * Overridable hook that sendAsync runs before queueing. The base version sets cursor to phase
     * + 113 and throws null when that is odd, which happens when phase is even. From the initial
     * phase 1 it gives 114 and returns.
     */
    public void prepare() {
        int current = phase;
        int mixed = current ^ 0x71;
        int x = (current & 0x71 | mixed) << 1;
        int y = -mixed;
        int next = (x & y) + (x | y);
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Overridable hook for statuses other than 200, receiving the fixed message ACS not reachable
     * and the code. The base version has no throwing branch and only sets phase to cursor + 13,
     * computed from c ^ 13 plus 2 * (c & 13).
     */
    public void onHttpError(String message, int code) {
        int current = cursor;
        int low = current & 0xd;
        int rest = (current | 0xd) & ~low;
        int doubled = -(-(low << 1));
        phase = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
    }
}
