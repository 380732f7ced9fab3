/*
 * Holds one shared json value, built by calling e(true) and f(true) on the builder.
 */
package app.common

import qk1.c_2
import qk1.e_2
import qk1.v_2

val json: c_2 = v_2.b(null, { builder: e_2 ->
    builder.e(true)
    builder.f(true)
}, 1, null)
