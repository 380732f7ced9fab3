/*
 * Serializes and deserializes java.util.Map values to JSON for a Gson instance. create accepts
 * only Map types. It resolves the key and value types and picks an adapter for each. It also gets
 * a constructor for the concrete map and hands all of these to a MapAdapter. MapAdapter.read
 * accepts either a JSON object or an array of two-element [key, value] arrays. write emits an
 * object with string names, except when complexMapKeySerialization is set and some key serializes
 * to an array or object; then it emits the pair-array form.
 */
package app.acs;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {

    public final ConstructorConstructor constructorConstructor;
    /**
     * When false, write names each entry with String.valueOf(key) and never uses the key adapter;
     * when true, every key is first turned into a JSON tree.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Type mapType = type.type;
        // Returning null for non-map types lets Gson try its other factories.
        if (!Map.class.isAssignableFrom(type.rawType)) {
            return null;
        }

        // Index 0 holds the key type and index 1 the value type; both are used for adapter lookup
        // and again for the runtime wrappers.
        Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(mapType, type.rawType);
        // Boolean keys get a string-based boolean adapter, because in object form a key arrives as
        // a property name, which is text such as "true".
        TypeAdapter keyAdapter = (keyAndValueTypes[0] == boolean.class || keyAndValueTypes[0] == Boolean.class)
                ? TypeAdapters.BOOLEAN_AS_STRING
                : gson.getAdapter(TypeToken.get(keyAndValueTypes[0]));
        TypeAdapter valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
        ObjectConstructor constructor = constructorConstructor.get(type);

        return new MapAdapter(gson, keyAndValueTypes[0], keyAdapter,
                keyAndValueTypes[1], valueAdapter, constructor);

    }

    public final class MapAdapter extends TypeAdapter {
        public MapAdapter(Gson gson, Type keyType, TypeAdapter keyAdapter,
                          Type valueType, TypeAdapter valueAdapter,
                          ObjectConstructor constructor) {

            // The runtime-type wrappers let a value whose actual class is a subclass use that
            // class's adapter rather than the declared key or value type.
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper(gson, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper(gson, valueAdapter, valueType);
            this.constructor = constructor;
        }

        public final TypeAdapter keyAdapter;
        public final TypeAdapter valueAdapter;
        public final ObjectConstructor constructor;

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            JsonToken jsonToken = jsonReader.peek();
            // A JSON null yields a null map, not an empty one.
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // The map is built before the token branch, so {} or [] returns an empty map of the
            // constructed type.
            Map<Object, Object> map = (Map<Object, Object>) constructor.construct();

            // Each element must be a nested array holding a key then a value, e.g.
            // [[1,"a"],[2,"b"]] gives {1=a, 2=b}.
            if (jsonToken == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginArray();
                    Object key = keyAdapter.read(jsonReader);
                    Object value = valueAdapter.read(jsonReader);
                    Object replaced = map.put(key, value);
                    // Detection relies on put returning the earlier value, so a repeated key whose
                    // earlier value was null is not caught.
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    jsonReader.endArray();
                }
                jsonReader.endArray();
            } else {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Turns the pending property name into a value token so the key adapter can
                    // read it like any scalar, e.g. the name "5" read by an Integer adapter gives
                    // 5.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                    Object key = keyAdapter.read(jsonReader);
                    Object value = valueAdapter.read(jsonReader);
                    Object replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                jsonReader.endObject();
            }
            return map;
        }


        @Override
        public final void write(JsonWriter jsonWriter, Object o) throws IOException {
            Map<Object, Object> map = (Map<Object, Object>) o;
            if (map == null) {
                jsonWriter.nullValue();
                return;
            }

            // Example: key 3 becomes name "3" and a null key becomes "null".
            if (!complexMapKeySerialization) {
                jsonWriter.beginObject();
                for (Map.Entry<Object, Object> e : map.entrySet()) {
                    jsonWriter.name(String.valueOf(e.getKey()));
                    valueAdapter.write(jsonWriter, e.getValue());
                }
                jsonWriter.endObject();
                return;
            }

            // Keys and values are buffered first because the choice between object and array form
            // is known only after every key has been converted.
            boolean hasComplexKeys = false;
            List<JsonElement> keys = new ArrayList<JsonElement>(map.size());

            List<Object> values = new ArrayList<Object>(map.size());
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
                keys.add(keyElement);
                values.add(entry.getValue());
                // keys and values stay parallel lists, with index i of each coming from the same
                // entry.
                hasComplexKeys |= keyElement instanceof JsonArray || keyElement instanceof JsonObject;
            }

            // Array or object keys are written as an array of [key, value] pairs.
            if (hasComplexKeys) {
                jsonWriter.beginArray();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    jsonWriter.beginArray();
                    TypeAdapters.JSON_ELEMENT.write(jsonWriter, keys.get(i));
                    valueAdapter.write(jsonWriter, values.get(i));
                    jsonWriter.endArray();
                }
                jsonWriter.endArray();
            } else {
                jsonWriter.beginObject();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    JsonElement keyElement = keys.get(i);
                    jsonWriter.name(keyToString(keyElement));
                    valueAdapter.write(jsonWriter, values.get(i));
                }
                jsonWriter.endObject();
            }
        }

        /**
         * Numbers use their number form, booleans become "true" or "false", strings pass through
         * and JsonNull becomes "null". Anything else raises AssertionError; the caller sends array
         * and object keys to the array branch instead, so those never reach here.
         */
        private String keyToString(JsonElement keyElement) {
            if (keyElement instanceof JsonPrimitive) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                Object value = primitive.value;
                if (value instanceof Number) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (value instanceof Boolean) {
                    return Boolean.toString(value instanceof Boolean ? ((Boolean) value).booleanValue()
                            : Boolean.parseBoolean(primitive.getAsString()));
                } else if (value instanceof String) {
                    return primitive.getAsString();
                }
                throw new AssertionError();
            } else if (keyElement instanceof JsonNull) {
                return "null";
            }
            throw new AssertionError();
        }
    }
}
