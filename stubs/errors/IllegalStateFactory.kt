// Stand-in for the app's R8-merged exception class errors.IllegalStateFactory; kind 0 (the only one
// used, by app.menu2.SectionTitleUpdater's exhaustive switch) is Kotlin's NoWhenBranchMatchedException.
package errors

@Suppress("UNUSED_PARAMETER")
class IllegalStateFactory(kind: Int) : NoWhenBranchMatchedException()
