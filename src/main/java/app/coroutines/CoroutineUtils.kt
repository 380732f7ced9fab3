package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import uj1.b3_2
import uj1.c0_2
import uj1.h2_2
import uj1.y0_2
import coroutines2.h_2
import zj1.k0_2
import zj1.z_2

/** Completes this coroutine exceptionally with the cause of [recover] and rethrows that cause. */
internal fun z_2<*>.rethrowPlusException(recover: y0_2): Nothing {
  s0(c0_2(recover.cause))
  throw recover.cause
}

/** Returns false only if [cause] is a [b3_2] that was raised for this very coroutine. */
internal fun z_2<*>.isForeignCancellation(cause: Throwable): Boolean =
  cause !is b3_2 || cause.a !== this

/**
 * Runs this block with [receiver] on the current thread inside the context of [completion].
 * If the block finishes without suspending, [completion] is resumed directly; any exception
 * (or the cause of a [y0_2]) resumes [completion] exceptionally.
 */
internal fun <T, R> (suspend R.() -> T).startUndispatched(
  receiver: R,
  completion: Continuation<T>,
) {
  val wrapped = h_2.a(completion)
  val coroutine = try {
    val context = wrapped.context
    // The value returned here goes back to k0_2.f in finally, so that restore runs whether the
    // block returns, suspends or throws.
    val oldState = k0_2.i(context, null)
    try {
      h_2.b(wrapped)
      startCoroutineUninterceptedOrReturn(receiver, wrapped)
    } finally {
      k0_2.f(context, oldState)
    }
  } catch (recover: Throwable) {
    // Failures go to the continuation instead of the caller; a y0_2 is unwrapped so only its cause
    // is delivered.
    wrapped.resumeWithException(
      when (recover) {
        is y0_2 -> recover.cause
        else -> recover
      }
    )
    return
  }
  // After a suspension the block resumes wrapped itself later, so resuming here as well would
  // complete it twice.
  if (coroutine !== COROUTINE_SUSPENDED) {
    @Suppress("UNCHECKED_CAST")
    wrapped.resume(coroutine as T)
  }
}

/** Runs [block] undispatched in this coroutine and always rethrows an exceptional result. */
internal fun <T, R> z_2<T>.callWithCancellation(
  arguments: R,
  block: suspend R.() -> T,
): Any? =
  callUndispatched(true, arguments, block)

/**
 * Runs [block] undispatched in this coroutine; a [b3_2] raised for this coroutine itself is not
 * rethrown unless the block itself failed.
 */
internal fun <T, R> z_2<T>.callWithoutCancellation(
  arguments: R,
  block: suspend R.() -> T,
): Any? =
  callUndispatched(false, arguments, block)

/**
 * Runs [block] undispatched with this coroutine as its continuation and completes this coroutine
 * with the result. Returns [COROUTINE_SUSPENDED] if the block suspended or completion is still
 * waiting; otherwise returns the unboxed state or throws its cause.
 */
internal fun <T, R> z_2<T>.callUndispatched(
  alwaysRethrow: Boolean,
  arguments: R,
  block: suspend R.() -> T,
): Any? {
  val value = try {
    // Exceptions thrown before the first suspension become a c0_2 and take the same path as a
    // returned result; a y0_2 is rethrown at once.
    block.startCoroutineUninterceptedOrReturn(arguments, this)
  } catch (recover: y0_2) {
    rethrowPlusException(recover)
  } catch (recover: Throwable) {
    c0_2(recover)
  }
  // suspended
  if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
  val state = u0(value)
  // still waiting for completion
  if (state === h2_2.b) return COROUTINE_SUSPENDED
  c1()
  return if (state is c0_2) {
    // With alwaysRethrow false, only a b3_2 raised for this very coroutine is dropped; a c0_2
    // returned by the block is still thrown below.
    if (alwaysRethrow || isForeignCancellation(state.a)) {
      throw state.a
    }
    if (value is c0_2) {
      throw value.a
    }
    value
  } else {
    h2_2.h(state)
  }
}
