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
    private lateinit var weakContext: WeakReference<Context>

    fun setWeakContext(weakContext: WeakReference<Context>) {
        this.weakContext = weakContext
    }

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
        urlTypes: Collection<Any>
    ) {
        this.authority = authority
        this.urlTypes = urlTypes.toList()
        params = HandlerParams(authority, this.urlTypes)
    }


    /**
     * Throws rather than returning null once the Context behind the weak reference has been
     * collected.
     */
    val context: Context
        get() = weakContext.get()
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
        uri: Uri?,
        path: String,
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
