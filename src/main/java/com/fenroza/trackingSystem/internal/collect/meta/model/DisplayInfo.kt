package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 * Характеристики экрана устройства.
 *
 * @property w ширина экрана.
 * @property h высота экрана. Парное с [w].
 * @property dp плотность экрана.
 */
data class DisplayInfo(
    val w : Int = 0,
    val h : Int = 0,
    val dp : Int = 0,
)
