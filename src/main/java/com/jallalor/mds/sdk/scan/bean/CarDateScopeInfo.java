/*
 * Holds a date scope string together with a model number and a vds string, and moves all three
 * through a Parcel in that order. getDateScopeName reformats the date scope for display.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarDateScopeInfo implements Parcelable {
    private String dateScope;
    private String modelNum;
    private String vds;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDateScope() {
        return dateScope;
    }

    /**
     * Turns entries like "year[a-b]|year[c]" into "yeara-yearb,yearc".
     */
    public String getDateScopeName() {
        // A null dateScope returns null. An empty string splits into a single empty entry, so it
        // returns an empty string.
        if (dateScope != null) {
            StringBuilder cycleBuilder = new StringBuilder();
            // The pipe and the bracket are escaped because split takes a regular expression: a
            // bare | would match between every character, and a bare [ is an invalid pattern.
            String[] years = dateScope.split("\\|");
            for (int j = 0; j < years.length; j++) {
                String[] yearCycles = years[j].split("\\[");
                // An entry made only of brackets, such as "[", splits into an empty array, and
                // nothing is appended for it.
                if (yearCycles.length > 0) {
                    String year = yearCycles[0];
                    cycleBuilder.append(year);
                    if (yearCycles.length > 1) {
                        // Worked example: "2015[01-06]|2016[03]" gives "2015" plus "01-06", which
                        // appends "201501-201506"; then "2016" plus "03" appends "201603", for a
                        // result of "201501-201506,201603". An entry with no bracket appends just
                        // its year.
                        String[] cycles = yearCycles[1].split("]")[0].split("-");
                        if (cycles.length > 1) {
                            cycleBuilder.append(cycles[0]);
                            cycleBuilder.append("-");
                            cycleBuilder.append(year);
                            cycleBuilder.append(cycles[1]);
                        } else {
                            cycleBuilder.append(cycles[0]);
                        }
                    }
                    // Commas go only between entries, never after the last one.
                    if (j + 1 < years.length) {
                        cycleBuilder.append(",");
                    }
                }
            }
            return cycleBuilder.toString();
        }
        return null;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getVds() {
        return vds;
    }

    public void setDateScope(String dateScope) {
        this.dateScope = dateScope;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateScope);
        dest.writeString(this.modelNum);
        dest.writeString(this.vds);
    }

    public CarDateScopeInfo() {
    }

    protected CarDateScopeInfo(Parcel in) {
        this.dateScope = in.readString();
        this.modelNum = in.readString();
        this.vds = in.readString();
    }

    public static final Creator<CarDateScopeInfo> CREATOR = new Creator<CarDateScopeInfo>() {
        @Override
        public CarDateScopeInfo createFromParcel(Parcel source) {
            return new CarDateScopeInfo(source);
        }

        @Override
        public CarDateScopeInfo[] newArray(int size) {
            return new CarDateScopeInfo[size];
        }
    };
}
