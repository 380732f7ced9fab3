package app.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Java callers see this as from(handler, name); name must be passed, and may be null.
 */
@JvmName("from")
public fun Handler.asHandlerDispatcher(name: String? = null): HandlerDispatcher =
  HandlerDispatcherImpl(this, name)

@Volatile
private var choreographer: Choreographer? = null

// Null when the main looper handler could not be created
@JvmField
public val MAIN: HandlerDispatcher? = runCatching {
  // Async so posted work is not held back by the main looper's sync barriers.
  HandlerDispatcherImpl(
    handler = createHandler(Looper.getMainLooper(), true),
  )
}.getOrNull()

/**
 * Android handler does not have a public constructor that accepts an async parameter.
 * On API >= 28 `Handler.createAsync` is used, below that the hidden constructor is used via reflection.
 */
internal fun createHandler(
  looper: Looper,
  async: Boolean,
): Handler = when {
  async -> when {
    // Reached only on API 28 and above; any exception here leaves MAIN null through runCatching.
    Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod(
      "createAsync",
      Looper::class.java,
    ).invoke(null, looper) as Handler

    else -> try {
      // Hidden (Looper, Callback, boolean) constructor: no callback, async true. Only
      // NoSuchMethodException falls back.
      Handler::class.java.getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.javaPrimitiveType,
      ).newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
      // Hidden constructor absent. Fall back to non-async constructor.
      Handler(looper)
    }
  }

  else -> Handler(looper)
}
