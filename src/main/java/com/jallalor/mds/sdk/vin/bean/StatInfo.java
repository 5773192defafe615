/*
 * Holds a count and a work time, and toString renders them as a small JSON object text.
 */
package com.jallalor.mds.sdk.vin.bean;

public class StatInfo {
    private int count;
    private long worktime;

    public int getCount() {
        return count;
    }

    public long getWorktime() {
        return worktime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWorktime(long worktime) {
        this.worktime = worktime;
    }

    /**
     * Both numbers are placed inside quotes, so a parser reading this text receives strings, not
     * JSON numbers.
     */
    @Override
    public String toString() {
        //{"worktime":"111111111","count":"10"}
        return String.format("{\"worktime\":\"%s\",\"count\":\"%s\"}",worktime,count);
    }
}
