@file:JvmName("NotificationsTexts")

package resources

import ru.valridex.intradesk.R

/** Texts of the notifications screen that its view model and composables name. */
@JvmField
val NotificationsLoadError: Int = R.string.notifications_load_error

@JvmField
val NotificationsEmpty: Int = R.string.notifications_empty

@JvmField
val NotificationsClearQuestion: Int = R.string.notifications_clear_question
