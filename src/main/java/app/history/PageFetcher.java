package app.history;

import vi1.c_2;

public interface PageFetcher {

    /**
     * Returns a raw Object, so the caller must know the page type and cast it.
     */
    Object fetch(int offset, int limit, boolean ascDir, c_2 cont);
}
