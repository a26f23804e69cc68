// Stand-in for smithy-kotlin's AuthSchemeId.toString, for app.adapters.KindTaggedHolder: schemes.SchemeId.
package authids

typealias SchemeIdText = schemes.SchemeId
