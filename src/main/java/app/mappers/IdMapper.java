/*
 * Unboxes a nullable id, substituting the fixed fallback 998 when it is null.
 */
package app.mappers;

public final class IdMapper {
    public final int toIdOrDefault(Integer id) {
        return id != null ? id.intValue() : 998;
    }
}
