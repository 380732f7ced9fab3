/*
 * Reads size bytes into a new array via u_2.d; size defaults to s().
 */
package io.buffer.extensions

import gk1.a_2
import gk1.u_2

fun a_2.readByteArray(size: Int = this.s().toInt()): ByteArray = u_2.d(this, size)
