/*
 * Supplies the PaymentGateway by returning a MediaDownloader built from the given context and
 * dispatcher provider.
 */
package app.payment.di

import android.content.Context
import app.download.MediaDownloader
import app.download.PaymentGateway
import dispatchers.DispatcherProvider

object PaymentGatewayFactory {
    fun create(
        context: Context,
        dispatcherProvider: DispatcherProvider,
    ): PaymentGateway = MediaDownloader(context, dispatcherProvider)
}
