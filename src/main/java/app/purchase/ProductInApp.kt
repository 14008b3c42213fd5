/*
 * Holds a product id together with its price as display text.
 */
package app.purchase

data class ProductInApp(val productId : String, val price : String)
