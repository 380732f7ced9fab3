package spec

import android.os.Bundle

/**
 * A destination whose route carries arguments: it reads them from the back stack entry's bundle as
 * T, and builds the route that carries them.
 */
interface ArgsProvider<T> {
    val baseRoute: String

    fun argsFrom(bundle: Bundle): T

    operator fun invoke(navArgs: T): NavRoute
}
