package app.landeren;

import java.io.File;

/**
 * Developer mode of a diagnostic program: a program directory holding the marker file
 * "debug.txt" is read as plain files (no decryption, plain database). checkDebugFile looks for
 * the marker; isDebugFileAbsent answers for the last directory checked.
 */
public class DebugFileChecker {
    public static final String DEBUG_FILE_NAME = "debug.txt";
    private static DebugFileChecker instance;
    private boolean debugFileAbsent = true;

    public static synchronized DebugFileChecker getInstance() {
        if (instance == null) {
            instance = new DebugFileChecker();
        }
        return instance;
    }

    public void checkDebugFile(String dirPath) {
        debugFileAbsent = dirPath == null || !new File(dirPath, DEBUG_FILE_NAME).isFile();
    }

    public boolean isDebugFileAbsent() {
        return debugFileAbsent;
    }
}
