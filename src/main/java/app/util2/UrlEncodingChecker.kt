/*
 * Checks a string for a percent escape followed by two hex digits, in either case.
 */
package app.util2

class UrlEncodingChecker {
    companion object {
        private fun isHexDigit(char: Char): Boolean =
            (char in '0'..'9') || (char in 'a'..'f') || (char in 'A'..'F')

        // 只检查第一个后面还有至少两个字符的'%'
        fun hasValidEscape(str: String): Boolean {
            for (index in str.indices) {
                if (str[index] == '%' && index + 2 < str.length) {
                    // Only the first qualifying '%' decides the result. For "a%zz%41" it returns
                    // false, because "zz" is not hex, even though "%41" comes later.
                    return isHexDigit(str[index + 1]) && isHexDigit(str[index + 2])
                }
            }
            return false
        }
    }
}
