package ui

import androidx.fragment.app.Fragment

/**
 * A fragment that hosts a screen of the task graph: the fragment graph (app.di3.ViewModelModule)
 * scopes the screen's view models to it and takes its context from it.
 */
abstract class HostFragment : Fragment()
