/*
 * Turns a JSON action element into an Action: a "textback" string gives a TextBackAction,
 * otherwise a "url" string gives a UrlAction, and anything else, including a null element, gives
 * NoneAction.
 */
package de.lanvivex.chat.engine.daldario.network.models.structured;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElementKt;

public abstract class ActionParser {

    /**
     * Null when the key is absent or getJsonPrimitive yields null for its element.
     */
    public static final String getStringField(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element != null) {
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
            if (primitive != null) {
                // getContentOrNull maps a JSON null to null, so "textback": null counts as
                // missing.
                return JsonElementKt.getContentOrNull(primitive);
            }
        }
        return null;
    }

    public static final Action parseAction(JsonElement actionElement) {
        if (actionElement == null) {
            return Action.NoneAction.INSTANCE;
        }
        // getJsonObject throws when the element is not a JSON object.
        String textBack = getStringField(JsonElementKt.getJsonObject(actionElement), "textback");
        String url = getStringField(JsonElementKt.getJsonObject(actionElement), "url");

        // textback is checked first, so {"textback":"yes","url":"x"} gives TextBackAction("yes").
        if (textBack != null) {
            return new Action.TextBackAction(textBack);
        }
        if (url != null) {
            return new Action.UrlAction(url);
        }
        return Action.NoneAction.INSTANCE;
    }
}
