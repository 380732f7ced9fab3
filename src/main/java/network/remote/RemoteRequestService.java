/*
 * Declares a POST call that takes a URL, a JSON string, header and query maps, and a c_2
 * continuation. PostDefaults.post$default fills in any omitted maps before delegating to post.
 */
package network.remote;

import java.util.Map;

import kotlin.collections.r0_2;

import vi1.c_2;

public interface RemoteRequestService {

    Object post(String url,
            String json,
            Map<String, String> headers,
            Map<String, String> queryParams,
            c_2 continuation);

    abstract class PostDefaults {
        public static Object post$default(RemoteRequestService service, String str, String str2, Map headers, Map map, c_2 continuation, int mask, Object obj) {
            if (obj == null) {
                // Mask bit 4 marks headers as omitted and bit 8 marks the query map; each omitted
                // map is replaced with r0_2.i(). Any non-null obj skips this and throws.
                if ((mask & 4) != 0) {
                    headers = r0_2.i();
                }
                if ((mask & 8) != 0) {
                    map = r0_2.i();
                }
                return service.post(str, str2, headers, map, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: post");
        }
    }
}
