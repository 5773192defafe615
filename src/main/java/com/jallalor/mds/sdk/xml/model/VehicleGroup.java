/*
 * Models one vehicle group for display: identity strings, lists of VehicleInfoTable rows and
 * VehicleMenu children, load counters and an optional LocalizedNote. Both display-name methods
 * choose a language variant from the static StringTable.language and fall back to the plain
 * caption when no localized value exists. getLocalizedDisplayName calls getLocalizedText for its
 * fallback, so the two share one language choice.
 */
package com.jallalor.mds.sdk.xml.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.xml.StringTable;

public class VehicleGroup  {

    /**
     * Static and shared by every instance, starting at 2.
     */
    public static int defaultCount = 2;

    /**
     * Static, so a change made through one group is seen by all; it starts at 0.
     */
    public static int sortIndex;
    private String name;
    private String caption;
    private String icon;
    private String path;
    private String count;

    public VehicleGroup(){
    }


    private String type;


    /**
     * Both lists start empty, and their getters return these same lists, so callers add entries in
     * place.
     */
    private List<VehicleInfoTable> vehicleInfoTables=new ArrayList<>();

    private List<VehicleMenu> children=new ArrayList<>();


    private List vehicleList= new ArrayList<>();
    private int loadedCount;

    /**
     * Prints the two load counters but not loadedCount or the localized name.
     */
    @Override
    public String toString() {
        return "VehicleGroup{" +
                "name='" + name + '\'' +
                ", caption='" + caption + '\'' +
                ", icon='" + icon + '\'' +
                ", path='" + path + '\'' +
                ", count='" + count + '\'' +
                ", type='" + type + '\'' +
                ", listVehicleInfoTables=" + "listVehicleInfoTables" +
                ", countNewLoad=" + countNewLoad +
                ", countUpLoad=" + countUpLoad +
                '}';
    }

    public void setPath(String path) {
        this.path = path;
    }

    private LocalizedNote localizedName;

    public int getCountUpLoad() {
        return countUpLoad;
    }

    public void setCountUpLoad(int countUpLoad) {
        this.countUpLoad = countUpLoad;
    }

    public int getCountNewLoad() {
        return countNewLoad;
    }

    public void setCountNewLoad(int countNewLoad) {
        this.countNewLoad = countNewLoad;
    }

    /**
     * Both counters default to 0 until set.
     */
    private int countUpLoad;
    private int countNewLoad;

    public List<VehicleMenu> getChildren() {
        return children;
    }

    public String getType() {
        return type;
    }

    public List<VehicleInfoTable> getVehicleInfoTables() {
        return vehicleInfoTables;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    public LocalizedNote getLocalizedName() {
        return this.localizedName;
    }

    // Falls back to the caption when no localized name is set
    public  String getLocalizedText(){
        // Example: with a note set and language "en_US", the English string is returned even if it
        // is empty; any language other than the three named gives the Chinese string; with no
        // note, the caption is returned, which may itself be null.
        String displayName;
        if (localizedName != null) {
            // StringTable.language must be non-null here, because equals is called on it directly.
            if (StringTable.language.equals("zh_CN")){
                displayName = localizedName.getStrChinese();
            }else if (StringTable.language.equals("en_US")){
                displayName = localizedName.getStrEnglish();
            }else if (StringTable.language.equals("ru_RU")){
                displayName = localizedName.getStrRussian();
            }else {
                displayName = localizedName.getStrChinese();
            }
        } else {
            displayName=caption;
        }
        return displayName;
    }

    public String getLocalizedDisplayName(){
        String text = null;
        // With a note, zh_CN and en_US use the display strings, ru_RU uses the Russian name and
        // any other language uses the Chinese name.
        if (this.localizedName != null) {
            if (StringTable.language.equals("zh_CN")){
                text = localizedName.getStrCnDisplay();
            }else if (StringTable.language.equals("en_US")){
                text = localizedName.getStrEnDisplay();
            }else if (StringTable.language.equals("ru_RU")){
                text = localizedName.getStrRussian();
            }else {
                text = localizedName.getStrChinese();
            }
        }
        // TextUtils.isEmpty treats null and "" alike; for example, language zh_CN with an empty
        // Chinese display string returns getStrChinese through getLocalizedText, and no note at
        // all returns the caption.
        if (TextUtils.isEmpty(text)) {
            text = this.getLocalizedText();
        }
        return text;
    }

    public String getPath() {
        return path;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLocalizedName(LocalizedNote localizedName) {
        this.localizedName = localizedName;
    }

    public void setLoadedCount(int loadedCount) {
        this.loadedCount = loadedCount;
    }

}
