package app.image5;

import app.drawing.SourceTypes;

import fl1.c1_2;
import fl1.s1;

import imagecache.CacheEntry;
import imagecache.CacheEntryFactory;
import imagecache.ScaleCalculator;

// Helper that optionally re-wraps a cache entry's source
public abstract class ImageSourceUtils {
    /**
     * Wraps the entry's source in a GifGraphicControlStripper when [rewrapSource] is true
     * and the source passes the SourceTypes check; otherwise returns the original entry unchanged.
     */
    public static final CacheEntry rewrapSource(CacheEntry source, boolean rewrapSource) {
        // When the flag is false the type check never runs. The s1 cast is reached only after
        // SourceTypes.isOfType accepts the source, so other sources come back as the same entry.
        return !rewrapSource || !SourceTypes.isOfType(ScaleCalculator.FILE, source.source())
                ? source
                : CacheEntryFactory.create(
                        c1_2.c(new GifGraphicControlStripper((s1) source.source())),
                        source.getFileSystem(),
                        null,
                        4,
                        null
                );
    }
}
