// Stand-in for an encoded url-part marker; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package urls

object EncodedForm
