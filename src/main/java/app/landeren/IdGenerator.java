package app.landeren;

import java.util.UUID;

/**
 * Random request ids (the "randomStr" of signed requests): 32 hex characters.
 */
public abstract class IdGenerator {
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
