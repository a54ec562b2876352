/*
 * Builds a Boolean collector that starts EmployeeActivity and finishes LoginActivity on each true
 * value; a false value does nothing.
 */
package ru.valridex.intradesk.ui.login

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.ui.main.EmployeeActivity

fun LoginActivity.NavigateToEmployeeCollector() = FlowCollector<Boolean> { isLoading ->
    if (isLoading) {
        startActivity(Intent(applicationContext, EmployeeActivity::class.java))
        finish()
    }
}
