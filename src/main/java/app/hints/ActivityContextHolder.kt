package app.hints

import android.app.Application
import app.informer.UserSettings

/** The user's settings store of the app graph, held over the application context. */
class ActivityContextHolder(private val application: Application) : UserSettings
