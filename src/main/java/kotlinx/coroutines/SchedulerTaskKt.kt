/*
 * Declares internal short aliases for two scheduling types, plus small forwarding accessors for
 * them.
 */
package kotlinx.coroutines

internal typealias SchedulerTask = kotlinx.coroutines.scheduling.j

internal typealias SchedulerTaskContext = kotlinx.coroutines.scheduling.k

@Suppress("NOTHING_TO_INLINE")
internal inline fun SchedulerTaskContext.a() = k()

internal val SchedulerTask.taskContext: SchedulerTaskContext
    get() = c
