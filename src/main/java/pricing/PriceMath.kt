/*
 * Sums decimal strings exactly, counting null as zero. "1.50" plus "2.50" gives "4"; toPlainString
 * keeps "10" from printing as 1E+1.
 */
package pricing

import java.math.BigDecimal

/**
 * 价格运算：字符串金额精确相加
 */
object PriceMath {

    /** 非数字的金额抛 NumberFormatException */
    fun add(vararg prices: String?): String {
        return prices.fold(BigDecimal.ZERO) { sum, price -> sum.add(BigDecimal(price ?: "0")) }
            .stripTrailingZeros().toPlainString()
    }
}
