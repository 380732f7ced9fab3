/*
 * Fetch contract: each method takes a vi1.c_2 continuation as its last argument and returns an
 * Object.
 */
package api.request;

import java.util.List;

public interface RemoteSource {
    Object fetch(Object request, vi1.c_2 continuation);

    Object fetchById(int id, vi1.c_2 continuation);

    Object fetchAll(List requests, vi1.c_2 continuation);
}
