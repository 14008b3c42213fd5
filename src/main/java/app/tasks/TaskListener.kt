package app.tasks

// Told about a task's runs; the tasks only hold it.
interface TaskListener
