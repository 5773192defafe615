/*
 * Declares two string-to-string transforms; no implementation is shown here.
 */
package app.text;

public interface TextTransform {
    String transformFirst(String input);
    String transformSecond(String input);
}
