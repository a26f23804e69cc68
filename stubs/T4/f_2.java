// Stand-in for smithy-kotlin's RetryErrorType under its minified name T4.f_2 (the backoff copies switch
// on it); [type] is the served enum constant of the same name.
package T4;

import aws.smithy.kotlin.runtime.retries.policy.RetryErrorType;

public enum f_2 {
    ServerSide, ClientSide, Throttling, Transient;

    public RetryErrorType type() {
        return RetryErrorType.valueOf(name());
    }
}
