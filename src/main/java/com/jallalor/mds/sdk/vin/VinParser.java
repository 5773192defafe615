/*
 * Derives a production year from the tenth character of a valid VIN, using a 30-symbol code table
 * and a 30-year cycle counted from 2001. A two-digit form of that year is also offered, and
 * invalid input or an unknown symbol gives 0.
 */
package com.jallalor.mds.sdk.vin;

import app.landeren.VinValidator;

import java.util.Calendar;

public class VinParser {
    public static final String YEAR_FLAG = "123456789ABCDEFGHJKLMNPRSTVWXY";
    public static final int CAR_PRODUCTION_DATE_INDEX = 10;
    public static final int CAR_START_PRODUCTION_DATE = 2001;

    public static int getCarProductionDate(String Vin){
        if (VinValidator.isValid(Vin)){
            final int curYear = Calendar.getInstance().get(Calendar.YEAR);
            final int flagIndex = YEAR_FLAG.indexOf(Vin.substring(CAR_PRODUCTION_DATE_INDEX - 1, CAR_PRODUCTION_DATE_INDEX));
            if (flagIndex < 0) {
                return 0;
            }
            // Whole 30-year blocks since 2001 are added to the symbol's index. For example, when
            // (curYear-2001)/30 is 0, 'L' (index 19) gives 19; since 2019 does not exceed curYear,
            // the result is 2020.
            final int year = (curYear - CAR_START_PRODUCTION_DATE) / 30 * 30 + flagIndex;
            return (year + 2000) > curYear ? year + 1971 : year + 2001;
        }else {
            return 0;
        }
    }

    public static String getCarProductionDateSub(String Vin){
        final String date = getCarProductionDate(Vin) + "";
        // A four-digit year gives its last two digits, such as "20" from 2020, while the 0 failure
        // value comes back as "0".
        if (date.length() == 4){
            return date.substring(2, 4);
        }else {
            return date;
        }
    }
}
