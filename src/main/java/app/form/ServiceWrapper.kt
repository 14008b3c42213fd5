/*
 * Open base that holds a RequestDispatcher for subclasses to reach through service.
 */
package app.form

open class ServiceWrapper(
    val service: RequestDispatcher
)
