package app.cache

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A converter that leaves the reading to the next converter and hands each read body to [callback]
 * with its class.
 */
class CallbackFactory private constructor(
    private val callback: (Class<*>, Any?) -> Unit
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val next = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        val rawType = getRawType(type)
        return Converter<ResponseBody, Any?> { body -> next.convert(body).also { callback(rawType, it) } }
    }

    companion object {
        @JvmStatic
        fun create(callback: (Class<*>, Any?) -> Unit): CallbackFactory = CallbackFactory(callback)
    }
}
