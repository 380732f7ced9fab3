/*
 * Extends an h_2.a_2 builder with entries keyed by Uri, Int, h0_2, Drawable and Bitmap, then adds
 * g entries that share one limiter built from the options; c and d branch on the type of a
 * request's y().
 */
@file:JvmName("a0_2")

package app.image3

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import imagecache.q_2
import uj1.u0_2
import z6.d_2

fun h_2.a_2.a(options: w_2.a_2): h_2.a_2 {
    k(t6.a_2(), Uri::class)
    k(t6.e_2(), Int::class)
    j(s6.a_2(), h0_2::class)
    h(o6.a_2.a_3(), h0_2::class)
    h(o6.g_2.a_2(), h0_2::class)
    h(o6.o_2.a_2(), h0_2::class)
    h(o6.i_2.a_2(), Drawable::class)
    h(o6.b_2.a_2(), Bitmap::class)
    val limiter = ek1.l_2.b(u_2.b(options))
    // The g0_2 entry is added only from API 29 when the options select q_2.c.
    if (b(options)) {
        g(m6.g0_2.a_2(limiter))
    }
    g(m6.e_2.c_2(limiter, u_2.a(options)))
    return this
}

fun b(options: w_2.a_2): Boolean =
    Build.VERSION.SDK_INT >= 29 && u_2.c(options) && u_2.a(options) == q_2.c

fun c(request: z6.i_2, job: u0_2): d_2 {
    if (request.y() is d7.d_2) {
        return z6.z_2.a((request.y() as d7.d_2).view).b(job)
    }
    return z6.q_2(job)
}

fun d(request: z6.i_2): Boolean =
    request.y() is d7.d_2 || request.x() is a7.m_2<*> || z6.l_2.j(request) != null
