package app.landeren;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Encrypted program files and the authorisation of a vehicle data package.
 * The encrypted program content stays hidden: decryptAesBytes decodes nothing and returns null, so
 * only plain programs (a package with the debug marker, see DebugFileChecker) are read.
 * checkAuthentication gives 0 when the package holds a valid authorisation file, written by
 * EncryptedMapWriter with the secret the cloud issued for it, and 1 otherwise.
 */
public abstract class AuthCrypto {

    /** The files of a package that are stored encrypted: the program texts. */
    public static boolean isAllowedFile(String path) {
        if (path == null) {
            return false;
        }
        String name = path.toLowerCase();
        return name.endsWith(".xml") || name.endsWith(".txt");
    }

    public static String decryptAesBytes(byte[] data, String iv) {
        return null;
    }

    public static int checkAuthentication(String packageDir) {
        if (packageDir == null) {
            return 1;
        }
        List<String> lines = MapConfig.readTabFileLines(new File(packageDir, "Car_Type_Num.txt"));
        Map<String, String> auth = EncryptedMapWriter.readEncryptedMap(packageDir);
        if (lines.isEmpty() || auth == null || auth.get("auto") == null) {
            return 1;
        }
        String[] fields = lines.get(0).split(",");
        if (fields.length < 3) {
            return 1;
        }
        String auto = auth.get("auto");
        return auto.startsWith(fields[2] + ",") && auto.length() > fields[2].length() + 1 ? 0 : 1;
    }
}
