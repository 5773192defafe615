/*
 * Pairs two DataBlock objects as first and second, each null until set.
 */
package protocol;

public class RangePair {
	private DataBlock first;
	private DataBlock second;

	public DataBlock getSecond() {
		return second;
	}

	public void setSecond(DataBlock second) {
		this.second = second;
	}

	public DataBlock getFirst() {
		return first;
	}

	public void setFirst(DataBlock first) {
		this.first = first;
	}
}
