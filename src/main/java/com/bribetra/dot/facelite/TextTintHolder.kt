/*
 * Sets a TextView's text colour and tints its background, resolving both ints with
 * ContextCompat.getColor. tintState is created here but not used by this method.
 */
package com.bribetra.dot.facelite

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bribetra.dot.ui.TintState

class TextTintHolder(val context: Context, val textView: TextView) {
    val tintState = TintState()

    fun applyTextAndTint(textColorAttr: Int, bgColorAttr: Int) {
        textView.setTextColor(ContextCompat.getColor(context, textColorAttr))
        val tint = ContextCompat.getColor(context, bgColorAttr)
        (textView.background)?.run {
            mutate() // keep the tint off the shared drawable state
            setTint(tint)
        }
    }
}
