package Y4

/** Stands for kotlin.Unit: `Y4.w.a` is the Unit value. */
object w {
    @JvmField
    val a: Unit = Unit
}
