package deeplink2

import android.content.Context
import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import java.lang.ref.WeakReference

/**
 * Deep link handlers
 */
abstract class DeepLinkHandler {

    /**
     * Must be assigned before getContext is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weakContext: WeakReference<Context>

    /**
     * Initial settings block for context if needed, don't use in another place
     */
    fun initialize() {}

    internal var authority: String
    internal var urlTypes: List<Any> = listOf()

    @PublishedApi
    internal var params: HandlerParams

    /**
     * Create handler for special authority
     */
    constructor(authority: String) {
        this.authority = authority
        params = HandlerParams(authority, listOf())
    }

    /**
     * Create handler for special authority and url types
     */
    constructor(
        authority: String,
        urlTypes: List<Any>
    ) {
        this.authority = authority
        this.urlTypes = urlTypes
        params = HandlerParams(authority, urlTypes)
    }


    /**
     * Throws rather than returning null once the Context behind the weak reference has been
     * collected.
     */
    fun getContext() = weakContext.get()
        ?: throw IllegalStateException("Cannot get context")

    /**
     * Reads params, not the authority field, so later changes to authority are not seen here.
     */
    fun getAuthority() = params.authority

    fun getUrlTypes() = params.urlTypes

    /**
     * Whether this handler should process the parsed uri
     */
    open fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult) = false

    abstract fun handleUri(
        uri: Uri,
        source: String,
        urlParseResult: UrlParseResult = UrlParseResult()
    ): Boolean

    /**
     * As a data class, two instances are equal when authority and urlTypes are equal.
     */
    data class HandlerParams(
        val authority: String,
        val urlTypes: List<Any>
    )
}
