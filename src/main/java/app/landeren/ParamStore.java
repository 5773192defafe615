/*
 * Holds a static token and a static map of strings keyed by index, with accessors for the token
 * and a method that joins the map's values into one comma-separated string.
 */
package app.landeren;

import android.text.TextUtils;

import java.util.Map;

public abstract class ParamStore {
    private static String token;
    private static Map values;

    public static String getToken() {
        return token;
    }

    public static String joinValues() {
        String strValue;
        StringBuilder joined = new StringBuilder();
        // A null or empty map yields an empty string.
        if (values != null && values.size() > 0) {
            for (int i = 0; i <= values.size(); i++) {
                // Keys are looked up as Integer indexes from 0 upward; null or empty values are
                // skipped, and a comma follows each kept value except one stored at index size -
                // 1.
                String value = (String) values.get(Integer.valueOf(i));
                if (!TextUtils.isEmpty(value)) {
                    joined.append(value);
                    if (i != values.size() - 1) {
                        strValue = ",";
                    } else {
                        strValue = "";
                    }
                    joined.append(strValue);
                }
            }
        }
        return joined.toString();
    }

    public static void setToken(String token2) {
        token = token2;
    }
}
