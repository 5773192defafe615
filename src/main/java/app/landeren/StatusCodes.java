package app.landeren;

/**
 * Codes shared by the flow steps: the parameter types of a function ("INT", "STRING", "COMMAND")
 * and the parameter state whose values go through the command code table.
 */
public abstract class StatusCodes {
    public static final int TYPE_INT = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_COMMAND = 2;
    /** A COMMAND parameter carries command names that are encoded before use. */
    public static final int STATE_ACTIVE = TYPE_COMMAND;
}
