/*
 * Fragment helpers: property delegates that read required values from the arguments bundle, an
 * indefinite snackbar, and a date or date-and-time picker that reports both display text and ISO
 * text. Two suspending functions show a role dialog and return the picked role. Each runs its
 * dialog continuation in a child coroutine that cancels itself after a pick, so coroutineScope
 * returns once the captured choice is set.
 */
@file:JvmName("FragmentArguments")

package app.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.hints.ParseUtil.INSTANCE as ParseUtil
import app.tasklist.IncidentRole
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun Fragment.intArgument(key: String): ReadOnlyProperty<Fragment, Int> =
    ReadOnlyProperty { thisRef: Fragment, _ ->
        thisRef.requireArguments().run {
            // Checked on every read, because getInt would silently return 0 for an absent key; a
            // missing key throws IllegalArgumentException.
            require(containsKey(key)) { "Arguments don't contain key '$key'" }
            return@run getInt(key)
        }
    }

fun Fragment.longArgument(key: String): ReadOnlyProperty<Fragment, Long> =
    ReadOnlyProperty { thisRef: Fragment, _ ->
        thisRef.requireArguments().run {
            require(containsKey(key)) { "Arguments don't contain key '$key'" }
            return@run getLong(key)
        }
    }

fun Fragment.stringArgument(key: String): ReadOnlyProperty<Fragment, String> =
    ReadOnlyProperty { thisRef: Fragment, _ ->
        thisRef.requireArguments().run {
            require(containsKey(key)) { "Arguments don't contain key '$key'" }
            // A key that is present but mapped to null also fails, here with
            // IllegalArgumentException from requireNotNull.
            return@run requireNotNull(getString(key))
        }
    }

fun Fragment.showSnackbar(
    @StringRes messageResId: Int,
    @StringRes actionResId: Int,
    action: (View) -> Unit
) {
    // Does nothing when the fragment has no view, for example before its view is created or after
    // it is destroyed.
    view?.also { view ->
        Snackbar.make(view, messageResId, Snackbar.LENGTH_INDEFINITE).let { snackbar ->
            snackbar.setAction(actionResId, action)
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.show()
        }
    }
}

fun Fragment.showDateTimeSelector(
    initialDate: String?,
    dateOnly: Boolean = false,
    onChangeDate: (dateText: String, dateTimeText: String) -> Unit
) {
    val calendar = try {
        // A null initialDate throws from !!, and an unparseable one throws from parsing; both fall
        // into the catch, which falls back to the current date and time.
        ParseUtil.toCalendar(ParseUtil.parseIsoDate(initialDate!!))
    } catch (e: Exception) {
        Calendar.getInstance()
    }

    DatePickerDialog(
        requireContext(),
        { _, year, month, dayOfMonth ->
            if (dateOnly) {
                val newCalendar = Calendar.getInstance()
                // Date-only picks are pinned to 12:00:00. The month is the picker's zero-based
                // value, which matches Calendar's convention, so 0 means January.
                newCalendar.set(year, month, dayOfMonth, 12, 0, 0)
                val isoDateTime = ParseUtil.formatIsoDateTime(newCalendar)
                onChangeDate(ParseUtil.formatDate(newCalendar), isoDateTime)
            } else {
                TimePickerDialog(
                    requireContext(),
                    { _, hourOfDay, minute ->
                        val newCalendar = Calendar.getInstance()
                        // Seconds are zeroed, but milliseconds keep whatever getInstance captured,
                        // since set does not touch MILLISECOND.
                        newCalendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)
                        val isoDateTime = ParseUtil.formatIsoDateTime(newCalendar)
                        onChangeDate(
                            ParseUtil.formatDateTime(newCalendar),
                            isoDateTime
                        )
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                ).show()
            }
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}

suspend fun Fragment.awaitInitiatorChoice(): IncidentRole {
    var choice: IncidentRole? = null
    // The dialog coroutine cancels itself once a role has been picked
    coroutineScope {
        // Cancelling from inside the dialog ends only this child job, so coroutineScope completes
        // normally instead of rethrowing.
        launch {
            InitiatorDialogContinuation(this@awaitInitiatorChoice) { choice = it }.runSuspend(this)
        }
    }
    // Reached only after a pick, because choice is assigned before the child cancels itself; if
    // the caller is cancelled first, coroutineScope throws and this line never runs.
    return choice!!
}

suspend fun Fragment.awaitExecutorChoice(): IncidentRole {
    var choice: IncidentRole? = null
    // The dialog coroutine cancels itself once a role has been picked
    coroutineScope {
        launch {
            ExecutorDialogContinuation(this@awaitExecutorChoice) { choice = it }.runSuspend(this)
        }
    }
    return choice!!
}
