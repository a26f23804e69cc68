// Stand-in for smithy-kotlin's RetryDirective, what a retry policy decides about an attempt, under the
// two names that app.retry (a copy of smithy's retry package) uses: SyncRepository from Java (its
// AllowResult and DenyResult) and RetryOutcome from Kotlin (RetryError).
package app.retry

abstract class SyncRepository

typealias RetryOutcome = SyncRepository
