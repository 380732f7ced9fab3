package app.image4

import z6.i_2
import z6.e_2
import z6.v_2

/**
 * Every callback only delegates to the interface's default implementation.
 */
class RequestListener(listener: ImageListener?) : i_2.d_2 {
    override fun a(request: i_2, result: v_2) {
        super.a(request, result)
    }

    override fun b(request: i_2, result: e_2) {
        super.b(request, result)
    }

    override fun c(request: i_2) {
        super.c(request)
    }

    override fun d(request: i_2) {
        super.d(request)
    }


}
