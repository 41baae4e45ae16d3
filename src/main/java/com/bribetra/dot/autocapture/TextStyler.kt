package com.bribetra.dot.autocapture

import android.content.Context
import android.widget.TextView
import com.bribetra.dot.ui.TintState
import o0.b_2

internal class TextStyler(
    val context: Context,
    val label: TextView
) {

    val messageSelector = TintState()

    fun applyColors(foregroundColorRes: Int, backgroundColorRes: Int) {
        val labelTextColor = b_2.a(context, foregroundColorRes)
        label.setTextColor(labelTextColor)

        val labelBackgroundColor = b_2.a(context, backgroundColorRes)
        label.background?.let {
            it.mutate()
            it.setTint(labelBackgroundColor)
        }
    }
}
