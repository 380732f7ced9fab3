/*
 * Constraint layout that inflates its content and adds it as a child in every constructor. setData
 * later fills the title, text and icon.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ImageLoader
import unnamed.ThreeDSecureBinding

class ThreeDSecureLayout : ConstraintLayout {

    /**
     * The layout is inflated without a parent, so its root gets default layout params. Being lazy,
     * it is first created inside attachBinding.
     */
    private val binding by lazy { ThreeDSecureBinding.inflate(LayoutInflater.from(context)) }

    constructor(context: Context) : super(context) {
        attachBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attachBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        attachBinding()
    }

    /**
     * Each constructor calls this once. A second call would add a root that already has a parent.
     */
    fun attachBinding() {
        addView(binding.root)
    }

    fun setData(title: String, text: String, icon: String) {
        binding.run {
            this.title.text = title
            this.text.text = text
            ImageLoader.load(icon, this.icon)
        }
    }
}
