/*
 * Suspending extension that passes the response body through o, then c.
 */
package app.http.pipeline

import gk1.c
import io.ktor.utils.io.o

suspend fun HttpResponseBase.readChannel() = c(o(body()))
