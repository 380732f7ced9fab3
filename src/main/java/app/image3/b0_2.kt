/*
 * Registers a File k entry plus h0_2 and ByteBuffer h entries.
 */
@file:JvmName("b0_2")

package app.image3

import java.io.File
import java.nio.ByteBuffer

fun a(builder: h_2.a_2, options: w_2.a_2): h_2.a_2 = builder.k(t6.b_2(), File::class)
    .h(o6.n_2.a_2(), h0_2::class)
    .h(o6.d_2.a_2(), ByteBuffer::class)
