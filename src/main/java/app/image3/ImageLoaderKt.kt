/*
 * Sets up image loader plumbing: createScope builds a coroutine scope that reports uncaught
 * failures to an optional logger, and the EventSink.Builder extensions register built-in mappers,
 * keyers and fetchers plus, when enabled, factories read from ServiceRegistry. loadFetchers and
 * loadMappers sort registry targets by descending priority and drop any target missing a factory
 * or, for fetchers, a type.
 */
package app.image3

import app.cachekey.FileSizeKeyer
import app.cachekey.StringKeyer
import app.fetch.ByteArrayFetcher
import app.fetch.FileFetcher
import app.fetch.Fetcher
import app.fetch.UriFetcher
import app.fetch.mapper.PathMapper
import app.fetch.mapper.StringMapper
import app.lifecycle.util.FetcherServiceLoaderTarget
import app.lifecycle.util.LogUtils
import app.lifecycle.util.Logger2
import app.lifecycle.util.ServiceRegistry
import imagecache.Mapping
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okio.Path

fun createScope(logger: Logger2?): CoroutineScope {
    // SupervisorJob keeps one failing child from cancelling its siblings or the scope.
    val coroutineContext: CoroutineContext = SupervisorJob()
    val handlerKey = CoroutineExceptionHandler.Key
    // Logs uncaught exceptions of the scope's coroutines
    class ScopeExceptionHandler : AbstractCoroutineContextElement(handlerKey), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // With a null logger the handler still receives the exception but records nothing.
            if (logger != null) {
                LogUtils.log(logger, "RealImageLoader", exception)
            }
        }
    }
    return CoroutineScope(coroutineContext.plus(ScopeExceptionHandler()))
}

fun buildScope(logger: Logger2?): CoroutineScope {
    return createScope(logger)
}

fun EventSink.Builder.addDefaultComponents(): EventSink.Builder {
    // Uri gets two keyers and two fetchers; they are registered in chain order, with UriFetcher
    // before FileFetcher.
    return addMapper(StringMapper(), String::class).addMapper(PathMapper(), Path::class)
        .addKeyer(FileSizeKeyer(), Uri::class).addKeyer(StringKeyer(), Uri::class)
        .addFetcher(UriFetcher.Factory(), Uri::class).addFetcher(ByteArrayFetcher.Factory(), ByteArray::class)
        .addFetcher(FileFetcher.Factory(), Uri::class)
}

fun EventSink.Builder.addServiceLoaderComponents(options: RealImageLoader.Options): EventSink.Builder {
    if (ServiceLoaderSettings.isEnabled(options)) {
        // Lambdas rather than lists are passed, so ServiceRegistry is read only when the builder
        // invokes them.
        addFetcherFactories { loadFetchers() }
        addMapperFactories { loadMappers() }
    }
    return this
}

fun loadFetchers(): List<Pair<Fetcher.Factory<Any>, KClass<Any>>> {
    val targets = ServiceRegistry.fetchers().sortedWith(FetcherPriorityComparator())
    val factories = ArrayList<Pair<Fetcher.Factory<Any>, KClass<Any>>>()
    for (i in 0 until targets.size) {
        // Unchecked cast from the star projection to Any, so factory and type fit the Pair; no
        // type check happens at runtime.
        @Suppress("UNCHECKED_CAST")
        val target = targets[i] as FetcherServiceLoaderTarget<Any>
        val factory = target.factory()
        var pair: Pair<Fetcher.Factory<Any>, KClass<Any>>? = null
        // Example: three targets, one with a null type, yield two pairs, still in descending
        // priority order.
        if (factory != null) {
            val type = target.type()
            if (type != null) {
                pair = factory to type
            }
        }
        if (pair != null) {
            factories.add(pair)
        }
    }
    return factories
}

fun loadMappers(): List<Mapping.Factory<*>> {
    val targets = ServiceRegistry.mappers().sortedWith(MapperPriorityComparator())
    val factories = ArrayList<Mapping.Factory<*>>()
    for (i in 0 until targets.size) {
        val factory = targets[i].factory()
        if (factory != null) {
            factories.add(factory)
        }
    }
    return factories
}
