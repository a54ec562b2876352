package appmodel;

/**
 * A target that an incoming intent (deep link, push, external sign-in) asks the app to open. The
 * splash screen carries it on to the next screen under the key "target_intent_detail", and to the
 * main screen as the parcelable extra "task_target".
 */
public interface IntentDetail extends android.os.Parcelable {
}
