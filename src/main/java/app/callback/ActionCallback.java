/*
 * Tells a caller that something happened, passing no data back.
 */
package app.callback;

public interface ActionCallback {

    void onAction();
}
