/*
 * Plain service entry; price is nullable, so a service may lack one.
 */
package app.salon

data class ServiceItem(
    val id: String,
    val name: String,
    val price: Double?
)
