/*
 * Holds download progress counters, or a result value. The result constructor sets percent and
 * both sizes to -1, which isUnknown() reports. Sizes are added to by the caller, and
 * updatePercent() recomputes percent from them.
 */
package progress;

/**
 * download Progress
 *
 * @param <T> result type
 */
public class DownloadProgress<T> {
    /**
     * 当前进度
     */
    private int percent;
    /**
     * 当前下载大小
     */
    private long currentSize;
    /**
     * 总大小
     */
    private long totalSize;
    /**
     * Newest Result
     */
    private T result;

    public DownloadProgress(int percent, long currentSize, long totalSize) {
        this.percent = percent;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /**
     * This constructor marks the progress as unknown, since isUnknown() checks only percent == -1.
     */
    public DownloadProgress(T result) {
        this(-1, -1, -1);
        this.result = result;
    }

    public void addCurrentSize(long tmp) {
        this.currentSize += tmp;
    }

    public void addTotalSize(long tmp) {
        this.totalSize += tmp;
    }

    public long getCurrentSize() {
        return currentSize;
    }


    public int getPercent() {
        return percent;
    }

    public T getResult() {
        return result;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isUnknown() {
        return this.percent == -1;
    }

    /**
     * Integer division truncates, so 250 of 1000 gives 25 and 999 of 1000 gives 99. totalSize must
     * be nonzero, because long division by zero throws ArithmeticException.
     */
    public void updatePercent() {
        this.percent = (int) (currentSize * 100 / totalSize);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Progress{");
        sb.append("progress=").append(percent);
        sb.append(", currentSize=").append(currentSize);
        sb.append(", totalSize=").append(totalSize);
        sb.append(", mResult=").append(result);
        sb.append("}");
        return sb.toString();
    }
}
