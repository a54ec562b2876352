package repository

/** The client picker imports the task repository from here; it is app.task2.TaskRepository (as the DI graph hands it in). */
typealias TaskRepository = app.task2.TaskRepository
