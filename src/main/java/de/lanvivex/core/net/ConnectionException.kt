/*
 * An ApiException created with ApiRequestBuilder.connectionError as its argument.
 */
package de.lanvivex.core.net

import request.ApiRequestBuilder

class ConnectionException : ApiException(ApiRequestBuilder.connectionError)
