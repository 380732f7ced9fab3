/*
 * Each call reads the calling thread's own generator, so threads share no state. The from bound is
 * inclusive and until is exclusive, and from >= until throws IllegalArgumentException.
 */
package app.random

import android.annotation.SuppressLint
import java.util.concurrent.ThreadLocalRandom

/** A random source that delegates to [ThreadLocalRandom]. */
@SuppressLint("NewApi")
class ThreadLocalRandomSource : lj1.a_2() {
    override fun g(from: Int, until: Int): Int =
            ThreadLocalRandom.current().nextInt(from, until)

    override fun i(from: Long, until: Long): Long =
            ThreadLocalRandom.current().nextLong(from, until)

    override fun k(): java.util.Random = ThreadLocalRandom.current()
}
