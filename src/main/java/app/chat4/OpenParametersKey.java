package app.chat4;

import de.lanvivex.chat.engine.daldario.models.ChatOpenParameters;

import app.session2.SerializableSetting;

/**
 * The default is ChatOpenParameters' empty value, and its serializer handles storage.
 */
public final class OpenParametersKey extends SerializableSetting {
    public static final OpenParametersKey INSTANCE = new OpenParametersKey();

    public OpenParametersKey() {
        super("OPEN_PARAMETERS", ChatOpenParameters.Companion.getEmpty(), ChatOpenParameters.Companion.serializer());
    }
}
