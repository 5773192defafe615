/*
 * Returns the vehicle type from the first line of Car_Type_Num.txt under the given root, or an
 * empty string when that file does not exist.
 */
package com.jallalor.mds.sdk.presenter;

import app.landeren.MapConfig;

import java.io.File;
import java.util.List;

public abstract class CarTypeReader {

    public static String readCarType(String strRoot){
        String systemName = "";
        File carTypeNumFile = new File(strRoot + File.separator + "Car_Type_Num.txt");
        if(carTypeNumFile.exists()){
            List texts = MapConfig.readTabFileLines(carTypeNumFile);
            String firstLine = (String)texts.get(0);
            String[] cols = firstLine.split(",");
            // At least three comma-separated columns are needed, so a line such as "x,BRAND,TYPE"
            // returns "TYPE" and a shorter line returns "".
            if(cols.length > 2){
                String carBrand = cols[1];
                String carType = cols[2];
                systemName = carType;
            }
        }
        return systemName;
    }
}
