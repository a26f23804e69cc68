// Shape-only stand-in for the smithy-kotlin retry step that backoff.ResolveContinuation resumes: the
// first commit holds only the saved frame, and nothing in the app builds one.
package backoff;

import kotlin.coroutines.Continuation;

public interface PolicyResolver {
    Object resolve(Object input, Continuation<Object> continuation);
}
