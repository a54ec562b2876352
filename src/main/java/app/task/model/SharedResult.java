package app.task.model;

import androidx.lifecycle.MutableLiveData;

/**
 * A value one screen hands to another through the shared {@link TaskViewModel}: post delivers it
 * later on the main thread, send at once (call it on the main thread).
 */
public class SharedResult<T> extends MutableLiveData<T> {

    public void post(T value) {
        postValue(value);
    }

    public void send(T value) {
        setValue(value);
    }
}
