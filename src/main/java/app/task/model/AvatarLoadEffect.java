package app.task.model;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The member card's avatar effect (run once per member id): hands the shown member's id to the
 * dialog's avatar loader and keeps a bitmap that it returns in the card's avatar state.
 */
final class AvatarLoadEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EmployeeDetailDialog2 dialog;
    private final MutableState avatarState;

    AvatarLoadEffect(EmployeeDetailDialog2 dialog, MutableState avatarState, Continuation<?> completion) {
        this.dialog = dialog;
        this.avatarState = avatarState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Object avatar = EmployeeDetailDialog2.getAvatarLoader(dialog).invoke(EmployeeDetailDialog2.getMemberInform(dialog).getId());
        if (avatar instanceof Bitmap) {
            avatarState.setValue(avatar);
        }
        return Unit.INSTANCE;
    }
}
