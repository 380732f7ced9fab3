package com.fenroza.trackingSystem.internal.exception

/**
 * Период в миллисекундах (одна минута)
 */
private const val EXCEPTION_PERIOD = 1000L * 60
/**
 * EXCEPTION_PERIOD above is 1000 × 60 = 60 000 ms.
 */
private const val TAG = "ExceptionScheduler"
