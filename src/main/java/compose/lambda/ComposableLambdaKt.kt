/*
 * Wraps a block in a ComposableLambdaImpl. composableLambda keeps the wrapper in the composer's
 * remembered slot inside its own group. rememberComposableLambda keeps it through remember, and
 * composableLambdaInstance makes a new one each call. A reused wrapper takes the current block
 * through update. The file also holds per-level flag shifts and a state equivalence check.
 */
@file:JvmName("ComposableLambdaKt")

package compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b3_2
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.remember

@JvmField
val composableKey: Any = Any()

fun shiftByLevelOne(level: Int): Int {
    return shiftByLevel(1, level)
}

/**
 * Each level takes three bits, starting above bit 0, and levels wrap every ten: level 2 shifts by
 * 7, so flags 1 gives 128, and level 12 gives the same.
 */
fun shiftByLevel(flags: Int, level: Int): Int = flags shl (level % 10) * 3 + 1

fun shiftByLevelTwo(level: Int): Int {
    return shiftByLevel(2, level)
}

fun composableLambda(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    block: Any?
): ComposableLambda {
    // The key is rotated so the lambda's group differs from the enclosing function's group.
    composer.G(Integer.rotateLeft(key, 1), composableKey)
    val result = composer.rememberedValue()
    // On the first composition a new wrapper is stored. Later compositions reuse the stored
    // wrapper and swap in the current block.
    val value = if (result === Composer.Empty) {
        val wrappedLambda = ComposableLambdaImpl(key, tracked, block)
        composer.updateRememberedValue(wrappedLambda)
        wrappedLambda
    } else {
        (result as ComposableLambdaImpl).also { it.update(block) }
    }
    composer.T()
    return value
}

fun composableLambdaInstance(
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableLambda {
    return ComposableLambdaImpl(key, tracked, block)
}

@Composable
fun rememberComposableLambda(
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableLambda {
    val lambda = remember {
        ComposableLambdaImpl(
            key,
            tracked,
            block
        )
    }
    lambda.update(block)
    return lambda
}

fun isEquivalentState(a: b3_2?, b: b3_2): Boolean {
    // A missing previous value can always be replaced.
    if (a == null) return true

    if (a is d3_2 && b is d3_2)
        return !a.u() || a == b || a.h() == b.h()
    return false
}
