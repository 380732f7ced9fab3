package app.exception

/**
 * Базовое исключение
 */
open class BaseException(errorMessage: String, throwable: Throwable? = null) : RuntimeException(errorMessage, throwable)
