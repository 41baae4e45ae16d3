package j0

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The ConstraintSet calls the MagnifEye screen makes under short names: b = clone, a = applyTo,
 * c = put the view's top below the anchor's bottom.
 */
class m : ConstraintSet() {
    fun b(layout: ConstraintLayout) = clone(layout)

    fun c(viewId: Int, anchorId: Int) = connect(viewId, TOP, anchorId, BOTTOM)

    fun a(layout: ConstraintLayout) = applyTo(layout)
}
