// Stand-in for PayPal Messages (not served): the web view of the PayPal message sheet, a plain WebView.
package com.paypal.messages

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class RoundedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
