package app.stocklist.ui

/** The stock list's view-state mapper, handed to its view model by [InstanceSupplier]. */
class ViewStateMapper
