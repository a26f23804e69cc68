/*
 * Single-method contract that maps previous attempts to a SyncRepository result.
 */
package app.retry;

public interface Evaluator {

    public SyncRepository evaluate(Object previousAttempts);
}
