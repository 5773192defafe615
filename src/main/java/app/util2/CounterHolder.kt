/*
 * Holds one process-wide counter that callers read and set; setting Integer.MAX_VALUE stores 1
 * instead.
 */
package app.util2

object CounterHolder {
    private var counter: Int = 0

    @JvmStatic
    fun getCounter(): Int {
        return counter
    }

    fun setCounter(value: Int) {
        updateCounter(value)
    }

    private fun updateCounter(value: Int) {
        counter = if (value >= Integer.MAX_VALUE) 1 else value
    }
}
