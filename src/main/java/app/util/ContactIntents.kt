package app.util

import androidx.fragment.app.Fragment
import app.scrollbar.initCallNumberIntent
import app.scrollbar.sendEmail as composeEmail

/** Dials [phone]. */
fun Fragment.callPhone(phone: String) = initCallNumberIntent(phone)

/** Opens a new mail to [email]. */
fun Fragment.sendEmail(email: String) = composeEmail(email)
