package com.bribetra.dot.facelite

import android.content.Context
import android.widget.TextView
import com.bribetra.dot.ui.TintState
import color.resolveColor

class TintedTextHolder(val context: Context, val view: TextView, val visible: Boolean) {
    val filter = TintState()

    /**
     * Sets the text color, then tints the background; a view without a background only gets the
     * text color.
     */
    fun setColors(textColorAttr: Int, bgColorAttr: Int) {
        view.setTextColor(context.resolveColor(textColorAttr))
        val tint = context.resolveColor(bgColorAttr)
        (view.background)?.run {
            mutate() // keep the tint off the shared drawable state
            setTint(tint)
        }
    }
}
