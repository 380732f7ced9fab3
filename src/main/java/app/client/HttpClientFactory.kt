/*
 * Runs the caller's block on a fresh config, builds the engine from its pipeline, and ties engine
 * closing to the client's lifetime.
 */
package app.client

import app.coroutine2.BuilderFactory
import kotlinx.coroutines.Job

fun createHttpClient(
    engineFactory: BuilderFactory,
    block: HttpClientConfig.() -> Unit
): HttpClient {
    val config = HttpClientConfig()
    block(config)
    val engine = engineFactory.create(config.pipeline)
    val client = HttpClient(engine, config, true)

    // `!!` throws if the context has no Job.
    client.coroutineContext[Job]!!.invokeOnCompletion { engine.close() }

    return client
}
