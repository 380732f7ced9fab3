/*
 * Helpers for reading annotations from the Retrofit method behind an OkHttp request or from an
 * object's class, converting values by a Gson JSON round trip, and starting coroutines. The
 * request helpers depend on the Invocation tag Retrofit attaches to requests. Without that tag
 * they give null or false.
 */
@file:JvmName("KExtensionsKt")

package de.lanvivex.core.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.build.BuildInfo
import app.coroutine3.ScopeRegistry
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*
import okhttp3.Request
import retrofit2.Invocation

/**
 * Null when the request lacks an Invocation tag or its method lacks the annotation.
 */
fun <T : Annotation> Request.getRequestAnnotation(annotationClass: Class<T>): T? =
    tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass)

/**
 * Matches the exact annotation class and returns the first such entry, or null.
 */
fun Array<Annotation>.findAnnotation(annotationClass: Class<out Annotation>): Annotation? =
    find { it.annotationClass.java == annotationClass }

fun Any.hasClassAnnotation(jClass: Class<out Annotation>): Boolean =
    javaClass.getAnnotation(jClass) != null

fun Request.hasRequestAnnotation(annotationClass: Class<out Annotation>): Boolean {
    val invocation = tag(Invocation::class.java)
    return invocation?.method()?.getAnnotation(annotationClass) != null
}

/**
 * Serializes the receiver with a new Gson and reads it back as string keys to string values.
 */
fun Any?.toLinkedHashMap(): LinkedHashMap<String, String> {
    val gson = Gson()
    return gson.fromJson(
        gson.toJson(this),
        object : TypeToken<LinkedHashMap<String, String>>() {}.type
    )
}

// Maps a value onto [T] by serializing it to JSON and reading it back.
inline fun <reified T> Any?.convert(): T {
    // The reified T lets TypeToken capture generic arguments, so a target such as a parameterized
    // list keeps its element type.
    val gson = Gson()
    return gson.fromJson(
        gson.toJson(this),
        object : TypeToken<T>() {}.type
    )
}

fun launchSafely(
    context: CoroutineContext = Dispatchers.Default,
    block: suspend () -> Unit
) {

    // Only debug builds act, rethrowing as IllegalStateException with the original's text.
    // Otherwise the failure is swallowed.
    val coroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (BuildInfo.isDebug()) {
                throw IllegalStateException(exception.toString())
            }
        }
    }
    // Each call builds a new scope from ScopeRegistry with this handler.
    ScopeRegistry(coroutineExceptionHandler).createScope(context).launch {
        block.invoke()
    }
}

/**
 * Starts all blocks at once in GlobalScope and suspends until every one ends. awaitAll throws on
 * the first failure.
 */
suspend fun runAllAsync(vararg block: suspend () -> Unit, context: CoroutineContext = GlobalScope.coroutineContext): List<Unit> =
    block.map {
        GlobalScope.async(context) {
            it()
        }
    }.awaitAll()

fun Boolean.toInt(): Int = if (this) 1 else 0
