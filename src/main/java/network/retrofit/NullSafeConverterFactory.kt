/*
 * Retrofit factory that wraps the next response body converter for the same type and annotations,
 * so each body passes a length check before it reaches that converter.
 */
package network.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

// Returns null for empty response bodies instead of handing them to the next converter.
class NullSafeConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Asking for the converter after this one stops the lookup from returning this factory
        // again.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body -> convertIfNotEmpty(delegate, body) }
    }

    companion object {
        private fun convertIfNotEmpty(
            delegate: Converter<ResponseBody, Any?>,
            body: ResponseBody
        ): Any? {
            // OkHttp reports -1 for an unknown length, so such bodies still go to the delegate
            // even if they turn out empty.
            return if (body.contentLength() == 0L) {
                null
            } else delegate.convert(body)
        }
    }
}
