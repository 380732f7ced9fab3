package com.fenroza.trackingSystem.internal.collect.event.collector.manual

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer

/**
 * 用于上报独立事件 ( 无父级上下文信息 ).
 *
 * 例如：
 * ````
 * val data2 = HashMap<String, String>()
 * data2["input_keyword"] = "xxx"
 * ManualCollector.send(data2, "click_search")
 * ````
 */
object ManualCollector {
    /**
     * 手动发送一个事件：
     * ````
     * ManualCollector.send(mapOf("a" to "b"), "just_test")
     * ````
     *
     * @param data 数据
     * @param action 事件
     */
    fun send(data: HashMap<String, String>, action: String? = null) {
        // The pipeline is looked up on the first send, not when ManualCollector loads, so the DI
        // container must hold it by then.
        eventPipeline.trySend(RawEvent.makeEvent(data, action))
    }

    // 从 DI 容器中取出第一个 EventPipeline，找不到时抛出 NullPointerException
    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }
}
