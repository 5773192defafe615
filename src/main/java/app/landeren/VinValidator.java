package app.landeren;

import com.jallalor.mds.sdk.vin.VinParser;

/**
 * VIN checks (ISO 3779 / GB 16735: 17 characters, no I, O or Q, check digit at position 9) and
 * the match of a VIN's model year against a production scope such as "2015[03-06]|2016[01]".
 */
public abstract class VinValidator {
    private static final String CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    public static boolean isValid(String vin) {
        if (vin == null || vin.length() != 17) {
            return false;
        }
        for (int i = 0; i < 17; i++) {
            if (CHARS.indexOf(Character.toUpperCase(vin.charAt(i))) < 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isCheckDigitValid(String vin) {
        if (!isValid(vin)) {
            return false;
        }
        String upper = vin.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += transliterate(upper.charAt(i)) * WEIGHTS[i];
        }
        int check = sum % 11;
        return upper.charAt(8) == (check == 10 ? 'X' : (char) ('0' + check));
    }

    private static int transliterate(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        return "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ".indexOf(c) % 10;
    }

    /** A placeholder VIN: empty, "0" or one character repeated. */
    public static boolean isDummyVin(String vin) {
        return vin == null || vin.trim().isEmpty() || isAllSameChar(vin.trim());
    }

    public static boolean isAlphanumeric(String text) {
        return text != null && !text.isEmpty() && text.matches("[A-Za-z0-9]+");
    }

    public static boolean isAllSameChar(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Days between the VIN's model year and the nearest year of the scope: 0 when the year is in
     * the scope (or the scope is empty), 365 per year apart, Integer.MAX_VALUE for a VIN without a
     * model year.
     */
    public static int calcDateOffset(String vin, String scope) {
        if (scope == null || scope.trim().isEmpty()) {
            return 0;
        }
        int year = VinParser.getCarProductionDate(vin);
        if (year == 0) {
            return Integer.MAX_VALUE;
        }
        int best = Integer.MAX_VALUE;
        for (String part : scope.split("\\|")) {
            String digits = part.split("\\[")[0].trim();
            if (digits.length() < 4) {
                continue;
            }
            try {
                best = Math.min(best, Math.abs(Integer.parseInt(digits.substring(0, 4)) - year) * 365);
            } catch (NumberFormatException e) {
                // not a year: skipped
            }
        }
        return best;
    }
}
