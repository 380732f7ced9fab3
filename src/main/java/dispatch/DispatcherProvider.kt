package dispatch

import uj1.d1_2
import uj1.k2_2
import uj1.l0_2

/**
 * Access point for the coroutine dispatchers
 */
object DispatcherProvider {

    /**
     * Each read of Main, IO or Default calls its provider again, so d1_2 is asked every time and
     * nothing is cached here.
     */
    private var ioProvider: () -> l0_2 = IoProviderFactory

    private var mainProvider: () -> k2_2 = MainProviderFactory

    private var defaultProvider: () -> l0_2 = DefaultProviderFactory

    /**
     * For UI and main thread work
     */
    val Main: k2_2
        get() = mainProvider()

    /**
     * For IO operations on disk or network
     */
    val IO: l0_2
        get() = ioProvider()

    /**
     * May be need for heavy CPU operations - compute, show etc
     */
    val Default: l0_2
        get() = defaultProvider()


    /**
     * Named objects rather than lambdas give each provider a single stable instance.
     */
    private object IoProviderFactory : () -> l0_2 {
        override fun invoke(): l0_2 {
            return d1_2.b()
        }
    }

    private object MainProviderFactory : () -> k2_2 {
        override fun invoke(): k2_2 {
            return d1_2.c()
        }
    }

    private object DefaultProviderFactory : () -> l0_2 {
        override fun invoke(): l0_2 {
            return d1_2.a()
        }
    }
}
