package app.image;

import okio.BufferedSource;

public abstract class SvgSniffer {
    /**
     * Both prefixes are built once and shared across all calls.
     */
    public static final fl1.g_2 svgPrefix = fl1.g_2.d.d("<svg");
    public static final fl1.g_2 ltPrefix = fl1.g_2.d.d("<");
    
    // Starts with '<' and contains "<svg" within the first 1024 bytes
    public static final boolean isSvg(m6.j_2 source, BufferedSource bufferedSource) {
        return bufferedSource.c1(0L, ltPrefix)
                && bufferedSource.O1(svgPrefix, 0L, 1024L) != -1;
    }
}
