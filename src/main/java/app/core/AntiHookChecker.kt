package app.core

import android.app.Application
import unnamed.Logger

/**
 * Detects cloned app environments and hooking frameworks (Substrate, Xposed).
 * Detection is reported by throwing a [SecurityException].
 */
class AntiHookChecker(private val application: Application) {
    fun isCompromised(): Boolean = checkCloning() && checkHooks()

    /**
     * Counts the dots in the files directory path. More than maxDepth() throws
     * CloneDetectedException; otherwise this returns false. For example,
     * "/data/user/0/com.example.app/files" has 2 dots and passes.
     */
    fun checkCloning(): Boolean {
        val absolutePath = application.filesDir.absolutePath
        Logger.log("AntiHooking", "path=$absolutePath")
        val count = countDots(absolutePath)
        Logger.log("AntiHooking", "count=$count")
        if (count > maxDepth())
            throw CloneDetectedException("This app does not work in a cloning environment")
        return false
    }

    // Detects Substrate and Xposed by inspecting the current stack trace
    fun checkHooks(): Boolean {
        try {
            // Throwing and catching here captures the current call stack for inspection.
            throw IllegalStateException("hack")
        } catch (e: Throwable) {
            var count = 0
            for (element: StackTraceElement in e.stackTrace) {
                if (element.className == "com.android.internal.os.ZygoteInit") {
                    // A second ZygoteInit frame on one stack is reported as Substrate.
                    if (++count == 2) {
                        raise("Substrate is active on the device.")
                    }
                }
                if (element.className == "com.saurik.substrate.MS\$2" && element.methodName == "invoked") {
                    raise("A method on the stack trace has been hooked using Substrate.")
                }
                if (element.className == "de.robv.android.xposed.XposedBridge" && element.methodName == "main") {
                    raise("Xposed is active on the device.")
                }
                if (element.className == "de.robv.android.xposed.XposedBridge" && element.methodName == "handleHookedMethod") {
                    raise("A method on the stack trace has been hooked using Xposed.")
                }
            }
        }
        return false
    }

    /**
     * The Nothing return type marks that this always throws, so callers never continue past it.
     */
    fun raise(s: String): Nothing {
        throw SecurityException(s)
    }

    fun maxDepth(): Int = 2

    fun countDots(path: String): Int = path.count { it == '.' }

    companion object

    inner class CloneDetectedException(msg: String) : SecurityException(msg)
}
