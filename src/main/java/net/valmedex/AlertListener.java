/*
 * Receives user-facing messages as key strings, optionally with a title.
 */
package net.valmedex;

public interface AlertListener {
    public void showMessageWithTitle(String title, String msgKey);

    public void showMessage(String msgKey);
}
