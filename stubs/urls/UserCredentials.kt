// Stand-in for a url's user info (user name, password); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package urls

class UserCredentials(@JvmField val userName: encoding.EncodedText, @JvmField val password: encoding.EncodedText)
