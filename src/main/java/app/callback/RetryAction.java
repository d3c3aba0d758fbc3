/*
 * Re-runs a failed request; ErrorHandler queues these and runs them when Yes is tapped.
 */
package app.callback;

public interface RetryAction {
    void execute();
}
