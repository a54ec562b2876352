package tasks

/** The executor and coordinator pickers import the task repository from here; it is app.task2.TaskRepository (as the DI graph hands it in). */
typealias TaskRepository = app.task2.TaskRepository
