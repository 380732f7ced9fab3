package io.buffer.extensions

import gk1.a_2

/**
 * Returns `true` if there are more bytes to be read.
 */
val a_2.notExhausted: Boolean
    get() = !this.m()
