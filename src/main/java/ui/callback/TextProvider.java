/*
 * Supplies a string for an integer id.
 */
package ui.callback;

public interface TextProvider {
    String getText(int id);
}
