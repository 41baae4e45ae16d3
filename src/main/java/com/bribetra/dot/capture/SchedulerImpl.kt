package com.bribetra.dot.capture

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import threading.NamedThreadFactory

/**
 * Runs frame delivery and capture on one dedicated scheduler thread, so the two never execute in
 * parallel.
 */
internal class SchedulerImpl(
    @JvmField val repository: Repository
) : FrameCapturer {
    @JvmField
    val scope: CoroutineScope

    init {
        // Thread name is kept encoded as byte offsets
        val nameBase = Integer.parseInt("-71")
        val sharedByte1 = (nameBase + 172).toByte()
        val sharedByte2 = (nameBase + 187).toByte()
        val sharedByte3 = (nameBase + 168).toByte()
        val sharedByte4 = (nameBase + 171).toByte()
        val sharedByte5 = (nameBase + 185).toByte()
        val threadName = byteArrayOf(
            (nameBase + 148).toByte(), sharedByte1, sharedByte2, sharedByte3, sharedByte4, sharedByte3,
            sharedByte2, sharedByte3, (nameBase + 153).toByte(), sharedByte1,
            (nameBase + 170).toByte(), (nameBase + 182).toByte(), sharedByte5, sharedByte4, sharedByte1, sharedByte5,
        ).decodeToString()
        val threadCounter = AtomicInteger()
        // A pool of one thread makes every coroutine in this scope share that thread.
        val executor: ScheduledExecutorService =
            Executors.newScheduledThreadPool(1, NamedThreadFactory(threadName, threadCounter))
        scope = CoroutineScope(executor.asCoroutineDispatcher())

        // Decoded but never used
        val unusedBase = Integer.parseInt("-117")
        val unusedByte1 = (unusedBase + 216).toByte()
        val unusedByte2 = (unusedBase + 228).toByte()
        val unusedByte3 = (unusedBase + 218).toByte()
        byteArrayOf(
            unusedByte1, unusedByte2, (unusedBase + 231).toByte(), unusedByte2, (unusedBase + 234).toByte(),
            (unusedBase + 233).toByte(), (unusedBase + 222).toByte(), (unusedBase + 227).toByte(), unusedByte3,
            (unusedBase + 200).toByte(), unusedByte1, unusedByte2, (unusedBase + 229).toByte(), unusedByte3,
        ).decodeToString()
    }

    override fun deliverFrame(frame: FrameCapturer.CapturedFrame) {
        // Returns at once, before the frame is handled. A failure here cancels the scope's Job,
        // and later launches in it do not run.
        scope.launch(block = deliverFrameBlock(this, frame))
    }

    /**
     * Blocks the calling thread until captureBlock completes on the scheduler thread, then returns
     * its result.
     */
    override fun capture(options: FrameCapturer.CaptureRequest): FrameCapturer.DetectionResult = runBlocking(
        context = scope.coroutineContext,
        block = captureBlock(this, options),
    )
}

/** [ResultDispatchCoroutine] as the suspend block that [SchedulerImpl.deliverFrame] launches. */
@Suppress("UNCHECKED_CAST")
private fun deliverFrameBlock(session: SchedulerImpl, frame: FrameCapturer.CapturedFrame) =
    ResultDispatchCoroutine(session, frame, null) as suspend CoroutineScope.() -> Unit

/** [ResultCollectorCoroutine] as the suspend block that [SchedulerImpl.capture] runs. */
@Suppress("UNCHECKED_CAST")
private fun captureBlock(session: SchedulerImpl, options: FrameCapturer.CaptureRequest) =
    ResultCollectorCoroutine(session, options, null) as suspend CoroutineScope.() -> FrameCapturer.DetectionResult
