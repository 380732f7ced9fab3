package de.lanvivex.payment.gateway.driver.zenlerio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import gateway.R

/**
 * The Adyen MB Way screen: its layout holds the container in which AdyenComponentFragment runs the
 * payment (it reads the order ids that ZenlerioAdyenContract puts in the intent, and sets this
 * activity's result code).
 */
class ZenleRioAdyenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zenlerio_adyen)
    }
}
