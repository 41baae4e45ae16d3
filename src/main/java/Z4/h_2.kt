package Z4

/**
 * Name that stands for the stdlib toSet() call used by the auto-capture handler.
 */
object h_2 {
    @JvmStatic
    fun <T> k0(elements: Iterable<T>): Set<T> = elements.toSet()
}
