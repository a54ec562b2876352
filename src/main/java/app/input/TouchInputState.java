/*
 * Holds the current input type as a boxed value inside a Compose MutableState, so setInputType
 * replaces the stored value and getInputType unboxes it.
 */
package app.input;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.MutableState;
import app.frame.StateFactory;

public final class TouchInputState implements InputTypeProvider {
    private final Function1 listener;
    private final MutableState<InputType> inputState;

    public TouchInputState(int i, Function1 function1, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, function1);
    }

    private TouchInputState(int i, Function1 function1) {
        this.listener = function1;
        this.inputState = StateFactory.mutableStateOf(InputType.box(i), null, 2, null);
    }

    @Override
    public int getInputType() {
        // Reading the state value inside composition registers a dependency, so later setInputType
        // calls trigger recomposition of those readers.
        return ((InputType) this.inputState.getValue()).unbox();
    }

    public void setInputType(int i) {
        this.inputState.setValue(InputType.box(i));
    }
}
