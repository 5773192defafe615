package app.landeren;

import java.io.File;
import java.util.List;

/**
 * Holds the vehicle type of the program package being diagnosed: the first line of its
 * Car_Type_Num.txt, read when the package is opened.
 */
public class LandeRenLoader {
    private static LandeRenLoader instance;
    private String carType = "";

    public static synchronized LandeRenLoader getInstance() {
        if (instance == null) {
            instance = new LandeRenLoader();
        }
        return instance;
    }

    public void loadCarType(String packageDir) {
        List<String> lines = MapConfig.readTabFileLines(new File(packageDir, "Car_Type_Num.txt"));
        carType = lines.isEmpty() ? "" : lines.get(0);
    }
}
