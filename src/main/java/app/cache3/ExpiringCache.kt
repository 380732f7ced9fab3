package app.cache3

import android.util.LruCache
import de.lanvivex.abtest.core.provider.ABTestProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Кэш с LRU и периодической чисткой устаревших значений.
 * @param ttl Время жизни значения в минутах.
 * @param trimIntervalSeconds Интервал чистки в секундах. Если 0 таймер не стартует.
 * @param maxSize Максимальное количество объектов.
 */
class ExpiringCache(
  ttl: Int = 8,
  trimIntervalSeconds: Long = 1000,
  maxSize: Int = 1,
) {

  /**
   * The default 8 minutes gives 480000 ms. A ttl of 0 or less turns off trimming.
   */
  private val ttlMillis: Long = ttl.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

  private val store = LruCache<Any, CacheEntry>(maxSize)

  init {
    // Without the timer, stale entries stay until LRU eviction, because get never checks their
    // age.
    if (ttlMillis > 0 && trimIntervalSeconds > 0)
      ABTestProvider.scope.launch {
        while (true) {
          // The interval is given in seconds, so the default 1000 becomes 1000000 ms.
          delay(trimIntervalSeconds * 1000)
          trimExpired()
        }
      }
  }

  /** Удаляем записи, время жизни которых вышло. */
  private fun trimExpired() {
    val current = System.currentTimeMillis()
    // фильтруем для получения списка ключей
    val toRemovable = synchronized(store) {
      val toRemove = ArrayList<Any>(size() / 3)
      for (entry in store.snapshot().entries) {
        val key = entry.key
        val timestamp = entry.value?.timestamp ?: continue
        // An entry stored at t is removed on the first trim after t + ttlMillis.
        if (current > timestamp + ttlMillis)
          toRemove.add(key)
      }
      toRemove
    }
    // удаляем по одному
    for (key in toRemovable) synchronized(store) { store.remove(key) }

  }

  /**
   * @return Значение или null если его нет в кэше.
   */
  @Suppress("NullableProblems")
  operator fun get(key: Any): Any? =
    store[key]?.value

  operator fun set(key: Any, value: Any) {
    // Overwriting a key makes a new entry and restarts its lifetime.
    store.put(key, CacheEntry(value))
  }

  fun size() = store.size()

  private inner class CacheEntry(var value: Any?) {
    var timestamp: Long = System.currentTimeMillis()
  }

  companion object

}
