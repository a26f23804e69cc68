// Stand-in for the sign-in SDK's contact (code delivery) type that ContactTypeParser parses into:
// e-mail, SMS, or another medium kept by its raw name.
package app.analytics.screen

sealed class ContactType {
    object Email : ContactType()
    object Sms : ContactType()
    data class Other(val value: String) : ContactType()
}
