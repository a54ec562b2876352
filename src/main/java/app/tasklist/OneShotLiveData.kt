package app.tasklist

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A result that is handled once: each value set goes to one observer, and an observer added later
 * (the list screen's view is made again when the user comes back from a task card) does not get it
 * again, so a loaded task opens its card only once.
 */
class OneShotLiveData<T> : MutableLiveData<T>() {

    private var pending = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        pending = true
        super.setValue(value)
    }
}
