package threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes threads named `<name>-<n>`, numbered by [counter]. */
class NamedThreadFactory(private val name: String, private val counter: AtomicInteger) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, "$name-${counter.incrementAndGet()}")
}
