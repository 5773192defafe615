/*
 * Checked exception that carries an integer code along with the usual message and cause. Each
 * constructor either takes a code or sets it to -1.
 */
package app.error;

public class CodedException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to -1 when no code is passed; with no setter, it cannot change after construction.
     */
    private int code;

    public CodedException() {
        code = -1;
    }

    public int getCode() {
        return code;
    }


    public CodedException(String detailMessage) {
        super(detailMessage);
        code = -1;
    }

    public CodedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        code = -1;
    }

    public CodedException(String detailMessage, int code) {
        super(detailMessage);
        this.code = code;
    }

    public CodedException(String detailMessage, Throwable throwable, int code) {
        super(detailMessage, throwable);
        this.code = code;
    }

    public CodedException(Throwable throwable) {
        super(throwable);
        code = -1;
    }

    public CodedException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }


}
