/*
 * Keeps the sort mapper from its constructor in a final field and declares no methods.
 */
package garagesort;

import garagesortmapping.GarageSortMapper;

public class GarageSortSourceImpl implements GarageSortSource {
    private final GarageSortMapper garageSortMapper;

    public GarageSortSourceImpl(GarageSortMapper garageSortMapper) {
        this.garageSortMapper = garageSortMapper;
    }
}
