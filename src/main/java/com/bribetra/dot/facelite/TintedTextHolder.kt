/*
 * Holds a TextView and a visibility flag. It sets the view's text colour and tints its background,
 * resolving both ints with ContextCompat.getColor. filter is created but not used by setColors.
 */
package com.bribetra.dot.facelite

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bribetra.dot.ui.TintState

class TintedTextHolder(val context: Context, val view: TextView, val visible: Boolean) {
    val filter = TintState()

    fun setColors(textColorAttr: Int, bgColorAttr: Int) {
        view.setTextColor(ContextCompat.getColor(context, textColorAttr))
        val tint = ContextCompat.getColor(context, bgColorAttr)
        (view.background)?.run {
            mutate() // keep the tint off the shared drawable state
            setTint(tint)
        }
    }
}
