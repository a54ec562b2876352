package app.util.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal fun createReference(): AtomicReference<Entry?> = asReference(AtomicReference(null))

private fun asReference(reference: AtomicReference<Entry?>): AtomicReference<Entry?> = reference

internal fun AtomicReference<Entry?>.currentValue(): Any? = get()?.value

/**
 * Publishes a new entry produced in the current scope, cancels and awaits the
 * previously running entry, then runs [consumer] on the new value. The entry is
 * cleared again once [consumer] finishes, unless another run replaced it meanwhile.
 */
internal suspend fun AtomicReference<Entry?>.runShared(
  producer: CoroutineScope.() -> Any,
  consumer: suspend (Any) -> Any,
): Any = coroutineScope {
  val scope = this
  val currentJob = coroutineContext.job
  val entry = Entry(job = currentJob, value = scope.producer())
  // Publish the new entry before cancelling the old one, so a concurrent caller that swaps after
  // this point cancels this run rather than the old one.
  val previous = getAndSet(entry)

  // Waits for the earlier run to finish, so two consumers never overlap.
  previous?.job?.cancelAndJoin()

  try {
    consumer(entry.value).also {
      // Clears only if this entry is still current, so a newer run's entry stays.
      compareAndSet(entry, null)
    }
  } catch (throwable: Throwable) {
    // Failure or cancellation also clears, under the same rule.
    compareAndSet(entry, null)
    throw throwable
  }
}

internal class Entry(
  val job: Job,
  val value: Any,
)
