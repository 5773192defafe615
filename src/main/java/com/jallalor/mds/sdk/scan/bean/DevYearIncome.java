/*
 * Holds one year's income total and a month-to-income map, and flattens that map into a list of
 * DevMonthIncome entries. The class is Serializable, not Parcelable. Its Parcel constructor reads
 * only year and yearIncome, leaving the map null and itemIsOpen false.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class DevYearIncome implements Serializable{

    /**
     * A LinkedHashMap keeps insertion order, so getMonthIncome lists months in the order they were
     * put in.
     */
    private LinkedHashMap<String,String> monthIncomeMap;
    private String year;
    private String yearIncome;
    private boolean itemIsOpen;

    protected DevYearIncome(Parcel in) {
        year = in.readString();
        yearIncome = in.readString();
    }

    /**
     * Builds a new list on every call, with one entry per map key: the key becomes the month and
     * the mapped string the income. A null or empty map gives an empty list, never null. Example:
     * {"01"->"120", "02"->"80"} yields month "01" with income "120", then month "02" with income
     * "80".
     */
    public ArrayList<DevMonthIncome> getMonthIncome(){
        ArrayList<DevMonthIncome> monthIncomeList = new ArrayList<>();
        if(null!=monthIncomeMap && monthIncomeMap.size()>0){
            Set<String> keys = monthIncomeMap.keySet();
            for(String key : keys){
                DevMonthIncome devMonthIncome = new DevMonthIncome();
                devMonthIncome.setMonth(key);
                devMonthIncome.setIncome(monthIncomeMap.get(key));
                monthIncomeList.add(devMonthIncome);
            }
        }
        return monthIncomeList;
    }

    public LinkedHashMap<String,String> getMonthIncomeMap() {
        return monthIncomeMap;
    }

    public String getYear() {
        return year;
    }

    public String getYearIncome() {
        return yearIncome;
    }

    public boolean isItemIsOpen() {
        return itemIsOpen;
    }

    public void setItemIsOpen(boolean itemIsOpen) {
        this.itemIsOpen = itemIsOpen;
    }

    public void setMonthIncomeMap(LinkedHashMap<String,String> monthIncomeMap) {
        this.monthIncomeMap = monthIncomeMap;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }

    /**
     * One month and its income, both strings, as produced by getMonthIncome.
     */
    public static class DevMonthIncome implements Serializable{

        private String month;
        private String income;

        public String getIncome() {
            return income;
        }

        public String getMonth() {
            return month;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }

}
