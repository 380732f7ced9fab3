package app.exception

import org.json.JSONException

/**
 * Исключение при сериализации.
 */
class SerializationException(modelClass: Class<out Any>, exception: JSONException) :
    BaseException("Unexpected exception while serializing " + modelClass.simpleName + ".", exception)
