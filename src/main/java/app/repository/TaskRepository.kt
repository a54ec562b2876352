package app.repository

/** The view models import the task repository from here; it is app.task2.TaskRepository. */
typealias TaskRepository = app.task2.TaskRepository
