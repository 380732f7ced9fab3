package com.fenroza.trackingSystem.internal.fill.propertyDecorator.base

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.utils.TSLogger

/**
 * В основе наших декораторов для аналитических сообщений лежит паттерн Декоратор.
 * На основе этого паттерна мы предоставляем универсальную базовую функцию fill куда приходят сырые данные, а выходят уже готовые флоу для аналитики
 * в которые наши декораторы заполняют свои параметры в зависимости от предназначения декоратора
 * У базовой декоратора абстрактная функция fillInternal которую уже непосредственно заполняет флоу параметрами
 * а базовая функция fill вызывает функцию fillInternal после и затем при наличии вызывает fill следующего декоратора
 * @param decorator позволяет объединить декораторы в цепочку вызовов при помощи передачи в их конструктор следующего декоратора
 */
internal abstract class BasePropertyDecorator(
    private val decorator: BasePropertyDecorator? = null
) : PropertyDecorator {

    /**
     * Looked up on the first storage() call, so a decorator that never uses storage never reads
     * the DI store.
     */
    private val ctx by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    /**
     * This link's fields are written first, then the same mutable event goes to the next
     * decorator. Later links see earlier values and can overwrite the same keys.
     */
    override suspend fun fill(rawEvent: RawEvent<*>, event: Event) {
        TSLogger.log(
            this::class.java.simpleName, "Before", event,
        )

        // The Before and After logs bracket only this link's own changes, because the next
        // decorator runs after the second log.
        ExceptionCollector.catchingSuspend { fillInternal(rawEvent, event) }

        TSLogger.log(
            this::class.java.simpleName, "After", event,
        )

        decorator?.fill(rawEvent, event)
    }

    abstract suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event)

    suspend fun storage(): PersistentStorage = PersistentStorage.get(ctx)

}
