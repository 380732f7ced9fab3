/*
 * Three outcomes under a_2: Success, Failure with its throwable, and PermissionDenied.
 */
package payment.qrcode2

sealed class c_2 {
	sealed class a_2 : c_2() {
		data object Success : a_2()
		data class Failure(val throwable: Throwable) : a_2()
		data object PermissionDenied : a_2()
	}
}
