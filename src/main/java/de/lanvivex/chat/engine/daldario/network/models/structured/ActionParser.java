package de.lanvivex.chat.engine.daldario.network.models.structured;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import qk1.j_2;

public abstract class ActionParser {

    /**
     * Null when the key is absent or j_2.n yields null for its element.
     */
    public static final String getStringField(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element != null) {
            JsonPrimitive primitive = j_2.n(element);
            if (primitive != null) {
                return j_2.g(primitive);
            }
        }
        return null;
    }

    public static final Action parseAction(JsonElement actionElement) {
        if (actionElement == null) {
            return Action.NoneAction.INSTANCE;
        }
        String textBack = getStringField(j_2.m(actionElement), "textback");
        String url = getStringField(j_2.m(actionElement), "url");

        // "textback" wins when both fields are present. With neither, the result is NoneAction,
        // the same as for a null element.
        if (textBack != null) {
            return new Action.TextBackAction(textBack);
        }
        if (url != null) {
            return new Action.UrlAction(url);
        }
        return Action.NoneAction.INSTANCE;
    }
}
