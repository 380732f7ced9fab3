/*
 * Keeps a growing list of converter registrations, each pairing a converter with the content type
 * to send and a matcher. d chooses the matcher and passes it to addRegistration. addRegistration
 * runs the configuration block on the converter before appending the registration.
 */
package app.network.contenttype

import mh1.h_2
import mh1.i_2
import qh1.b_2
import qh1.d_2

class ContentNegotiationRegistry : b_2 {

    val knownTypes =
        (DefaultContentTypes.all + DefaultConverters.all).toSet()

    val registrations = mutableListOf<ContentTypeRegistration>()


    var ratio: Double? = null
        private set

    override fun d(
        contentType: h_2,
        converter: d_2,
        configuration: d_2.() -> Unit
    ) {
        // When contentType.g accepts h_2.a_2.c(), the shared ContentTypeMatchers.any is used.
        // Otherwise a matcher is built that calls g on each candidate against this contentType.
        val contentTypeMatcher = if (contentType.g(h_2.a_2.c())) {
            ContentTypeMatchers.any

        } else {
            createContentTypeMatcher(contentType)
        }


        addRegistration(
            contentType,
            converter,
            contentTypeMatcher,
            configuration
        )
    }

    fun createContentTypeMatcher(target: h_2): i_2 =
        object : i_2 {
            override fun a(contentType: h_2): Boolean {
                return contentType.g(target)
            }
        }


    fun addRegistration(
        contentTypeToSend: h_2,
        converter: d_2,
        contentTypeMatcher: i_2,
        configuration: d_2.() -> Unit
    ) {
        // The configuration runs before the registration is stored, so only converters that have
        // already been configured enter the list.
        configuration(converter)

        registrations += ContentTypeRegistration(
            converter,
            contentTypeToSend,
            contentTypeMatcher
        )
    }

    class ContentTypeRegistration(
        val converter: d_2,
        val contentTypeToSend: h_2,
        val contentTypeMatcher: i_2
    )
}
