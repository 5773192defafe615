/*
 * Result holder with a code, a message and an untyped Vector of items.
 */
package protocol;

import java.util.Vector;

public class ResponseData {
    private int code;
    private String message = "";
    private Vector items;

    public int getCode() {
        return code;
    }

    /**
     * setMessage can store null, so the getter turns null into "" and callers need no null check.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setItems(Vector items) {
        this.items = items;
    }

    public Vector getItems() {
        return items;
    }
}
