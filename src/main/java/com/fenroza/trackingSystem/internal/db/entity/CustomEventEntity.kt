package com.fenroza.trackingSystem.internal.db.entity

/**
 * 动态采集的entity类，从服务端获取的事件的组织方式
 */
internal data class CustomEventEntity(
        // DbId
        val id: Int,
        // Recorder
        val type: String,
        // Recorder
        val action: String,
        // Recorder
        val viewId: String?,
        // Recorder
        val viewPath: String?,
        // StringProperty
        val screen: String?,
        // StringProperty
        val urlRegex: String?,
        // StringProperty
        val urlBindings: String?,
        // StringProperty
        val bodyBindings: String?,
        // StringProperty
        val screenBinding: String?,
        val ruleId: Int,
        val screenTag: String?
)
