package com.bribetra.dot.facelite

import android.content.Context
import android.widget.TextView
import com.bribetra.dot.ui.TintState
import color.resolveColor

class TintedTextHolder(val context: Context, val textView: TextView, val _isTinted: Boolean) {
    val tintState = TintState()

    /**
     * Sets the text color, then tints the background; a view without a background only gets the
     * text color.
     */
    fun applyTextAndTint(textColorAttr: Int, bgColorAttr: Int) {
        textView.setTextColor(context.resolveColor(textColorAttr))
        val tint = context.resolveColor(bgColorAttr)
        (textView.background)?.run {
            mutate() // keep the tint off the shared drawable state
            setTint(tint)
        }
    }
}
