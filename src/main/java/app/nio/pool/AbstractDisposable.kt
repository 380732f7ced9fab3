package app.nio.pool

/**
 * Для случаев, когда не нужно переиспользование объектов костыль.
 */
abstract class AbstractDisposable : ObjectPool<Any> {
    /**
     * Returned instances are dropped, not reused; dispose has nothing to release.
     */
    override fun giveBack(instance: Any) = Unit
    override fun dispose() = Unit
}
