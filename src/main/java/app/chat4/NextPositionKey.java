package app.chat4;

import app.session2.IntSetting;

/**
 * Int setting named "NEXT_POSITION", which starts at zero; use INSTANCE.
 */
public final class NextPositionKey extends IntSetting {
    public static final NextPositionKey INSTANCE = new NextPositionKey();

    public NextPositionKey() {
        super("NEXT_POSITION", 0);
    }
}
