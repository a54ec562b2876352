package flow.sharing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume

public abstract class AbstractSharedFlow<S : Slot<*>> {
    protected var slots: Array<S?>? = null
        private set

    protected val numCollectors: Int get() = nCollectors
    private var nCollectors = 0
    private var index = 0
    private var subscriptionCount: SubscriptionCount? = null

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S {
        // Actually create slot under lock
        var subscriptionCount: SubscriptionCount? = null
        val slot = synchronized(this) {
            // Play around with the current array of slots if allocated
            var curSlots = this.slots
            if (curSlots == null) {
                // Starts at two slots and doubles when every slot is held, giving sizes 2, 4, 8.
                curSlots = createSlotArray(2)
                this.slots = curSlots
            } else if (nCollectors >= curSlots.size) {
                curSlots = curSlots.copyOf(2 * curSlots.size)
                this.slots = curSlots
            }
            var index = index
            // Loop over 'null's and take new free slot
            var slot: S
            // The search starts where the last one stopped and wraps to 0. Growth above keeps more
            // slots than collectors, so a free slot should be found.
            do {
                slot = curSlots[index] ?: createSlot().also { curSlots[index] = it }
                if (++index >= curSlots.size) index = 0
            } while (!(slot as Slot<Any>).allocateLocked(this))
            this.index = index
            nCollectors++
            subscriptionCount = this.subscriptionCount
            slot
        }
        // increments subscription count
        subscriptionCount?.increment(1)
        return slot
    }

    /**
     * Frees the specified [slot] and resumes the continuations it released.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        // Releasing under lock
        var subscriptionCount: SubscriptionCount? = null
        // The continuations returned by freeLocked are resumed only after leaving the lock.
        synchronized(this) {
            nCollectors--
            subscriptionCount = this.subscriptionCount
            // reset index as optimization when no more collectors are left
            if (nCollectors == 0) index = 0
            (slot as Slot<Any>).freeLocked(this)
        }.forEach { it?.resume(Unit) }
        // decrements subscription count
        subscriptionCount?.increment(-1)
    }

    /**
     * Created lazily from the current collector count, and adjusted by each later allocation and
     * free.
     */
    public fun getSubscriptionCount(): MutableStateFlow<Int> =
        synchronized(this) {
            subscriptionCount
                ?: SubscriptionCount(nCollectors).also { subscriptionCount = it }
        }
}
