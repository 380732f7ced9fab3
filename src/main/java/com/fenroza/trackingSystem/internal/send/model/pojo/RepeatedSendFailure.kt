package com.fenroza.trackingSystem.internal.send.model.pojo

/**
 * Исключение о повторных неудачных отправках
 *
 * @property count количество failure
 */
data class RepeatedSendFailure(val count: Int) : Exception()
