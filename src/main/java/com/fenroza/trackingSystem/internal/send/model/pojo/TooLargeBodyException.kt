package com.fenroza.trackingSystem.internal.send.model.pojo

/**
 * Ошибка о слишком большом размере тела запроса
 */
object TooLargeBodyException : Exception()
