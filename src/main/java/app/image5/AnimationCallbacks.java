package app.image5;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

import okio.BufferedSource;

// Animation callback adapters and a buffer helper
public abstract class AnimationCallbacks {
    /**
     * Adapts Kotlin lambdas to Android Animatable2.AnimationCallback.
     */
    public static final Animatable2.AnimationCallback toAnimatable2Callback(Function0 onStart, Function0 onEnd) {
        // Each call builds a new callback. A null lambda is allowed and simply skipped, so either
        // side may be omitted.
        return new Animatable2.AnimationCallback() {
            /** Invoked when the animation begins — calls the onStart lambda if provided. */
            @Override
            public void onAnimationStart(Drawable drawable) {
                if (onStart != null) {
                    onStart.invoke();
                }
            }

            /** Invoked when the animation completes — calls the onEnd lambda if provided. */
            @Override
            public void onAnimationEnd(Drawable drawable) {
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        };
    }

    /**
     * Adapts Kotlin lambdas to the androidx vectordrawable animation callback.
     */
    public static final androidx.vectordrawable.graphics.drawable.b_2 toVectorCallback(Function0 onStart, Function0 onEnd) {
        // Same null handling as the Animatable2 adapter: c forwards to onStart, b to onEnd, and a
        // null lambda does nothing.
        return new androidx.vectordrawable.graphics.drawable.b_2() {
            /** Calls the onStart lambda if provided. */
            @Override
            public void c(Drawable drawable) {
                if (onStart != null) {
                    onStart.invoke();
                }
            }

            /** Calls the onEnd lambda if provided. */
            @Override
            public void b(Drawable drawable) {
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        };
    }

    /**
     * Reads an entire BufferedSource into a direct ByteBuffer.
     */
    public static final ByteBuffer readToDirectBuffer(BufferedSource source) {
        source.f(Long.MAX_VALUE);
        // The buffer size is taken once, before reading, so the direct buffer holds exactly what
        // was buffered at this point.
        int size = (int) source.c().size();
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        // Reads until m() reports true. The flip below then sets the limit to the bytes written
        // and the position to 0, so the caller reads from the start.
        while (!source.c().m()) {
            source.c().read(buffer);
        }
        ((Buffer) buffer).flip();
        // The Buffer cast binds flip() to Buffer's own method rather than a ByteBuffer override.
        return buffer;
    }
}
