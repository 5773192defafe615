/*
 * Holds the outcome of one OBD inspection as a flat record of text values: test timing and vehicle
 * identity, calibration identifiers and verification numbers for several control-module groups,
 * fault and indicator data, per-monitor counters and ratios, and the identity of the test
 * hardware. The class does no parsing, checking or computation. Callers fill it through setters
 * and read it through getters that hand back exactly what was stored. Every value, counts and
 * mileage included, is a String. Fields start as the empty string except countryAndActivatePath,
 * which starts as null, and no call order is required.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * A mutable carrier with no constructor logic, validation or derived values, so any rule about
 * format or consistency between fields has to live in the code that fills or reads it. The fields
 * are plain and unsynchronized. If one thread fills an instance and another reads it, the hand-off
 * between them must make the writes visible.
 */
public class JBTCheckResultBean {

    /**
     * The empty-string default means a value that was never set and one the device sent as empty
     * read back the same. A caller that needs to tell them apart cannot do it through this class.
     */
    private String kssj = "";// 开始时间
    /**
     * Stored as given and never checked against a set of known values, so whatever string a caller
     * passes becomes the command tag of this record.
     */
    private String cmd = "";//命令标识
    private String rylx = "";// 燃油类型
    private String hphm = "";// 号牌号码
    /**
     * Kept as free text. Nothing here links it to the individual counters or fault fields, so a
     * pass or fail written here need not agree with them unless the caller keeps them in step.
     */
    private String jcjg = "";// 检测结果
    private String jssj = "";// 结束时间
    /**
     * Not checked for length or characters; any string, including null through the setter, is
     * accepted and returned unchanged.
     */
    private String vin = "";// VIN
    private String obdxh = "";// OBD序号
    /**
     * Numeric in meaning but held as text. Arithmetic or comparison needs a parse by the caller,
     * which will fail on the empty default unless that case is handled first.
     */
    private String ljxslc = "";// 累计行驶里程(km)
    private String gzmljxssj = "";// dtc 状态前 累计行驶时间故障灯开启时行驶里程行驶时间(min)
    /**
     * Opens the first of five identical groups: an unnumbered calibration ID, nine numbered ID
     * slots, an unnumbered verification number, nine numbered verification slots and a module ID.
     * Nothing fills these slots in order or pairs an ID with its verification number, so a reader
     * should check every slot for the empty default rather than stop at the first blank.
     */
    private String fdjcalid = "";// 发动机软件校准识别号
    private String calid1 = "";// 发动机软件校准识别号1
    private String calid2 = "";// 发动机软件校准识别号2
    private String calid3 = "";// 发动机软件校准识别号3
    private String calid4 = "";// 发动机软件校准识别号4
    private String calid5 = "";// 发动机软件校准识别号5
    private String calid6 = "";// 发动机软件校准识别号6
    private String calid7 = "";// 发动机软件校准识别号7
    private String calid8 = "";// 发动机软件校准识别号8
    private String calid9 = "";// 发动机软件校准识别号9
    /**
     * The unnumbered verification value and cvn1 to cvn9 are independent of the ID slots above.
     * Setting calid3, for example, leaves cvn3 at the empty string until its own setter is called.
     */
    private String fdjcalcvn = "";// 发动机软件校准验证号
    private String cvn1 = "";// 发动机软件校准验证号1
    private String cvn2 = "";// 发动机软件校准验证号2
    private String cvn3 = "";// 发动机软件校准验证号3
    private String cvn4 = "";// 发动机软件校准验证号4
    private String cvn5 = "";// 发动机软件校准验证号5
    private String cvn6 = "";// 发动机软件校准验证号6
    private String cvn7 = "";// 发动机软件校准验证号7
    private String cvn8 = "";// 发动机软件校准验证号8
    private String cvn9 = "";// 发动机软件校准验证号9
    /**
     * Capitalised unlike most fields. Its accessor pair is getENGModuleID and setENGModuleID, and
     * code that looks properties up by name must use that exact spelling.
     */
    private String ENGModuleID = "";// ENG模块ID号
    /**
     * Second group with the same layout as the engine group: one unnumbered ID, nine numbered IDs,
     * one unnumbered verification number, nine numbered ones and a module ID. Each is stored and
     * returned with no link to the others.
     */
    private String hcccalid = "";// 后处理器软件的校准识别号
    private String hcccalid1 = "";// 后处理器软件的校准识别号1
    private String hcccalid2 = "";// 后处理器软件的校准识别号2
    private String hcccalid3 = "";// 后处理器软件的校准识别号3
    private String hcccalid4 = "";// 后处理器软件的校准识别号4
    private String hcccalid5 = "";// 后处理器软件的校准识别号5
    private String hcccalid6 = "";// 后处理器软件的校准识别号6
    private String hcccalid7 = "";// 后处理器软件的校准识别号7
    private String hcccalid8 = "";// 后处理器软件的校准识别号8
    private String hcccalid9 = "";// 后处理器软件的校准识别号9
    private String hcccvn = "";// 后处理器软件的校准验证号
    private String hcccvn1 = "";// 后处理器软件的校准验证号1
    private String hcccvn2 = "";// 后处理器软件的校准验证号2
    private String hcccvn3 = "";// 后处理器软件的校准验证号3
    private String hcccvn4 = "";// 后处理器软件的校准验证号4
    private String hcccvn5 = "";// 后处理器软件的校准验证号5
    private String hcccvn6 = "";// 后处理器软件的校准验证号6
    private String hcccvn7 = "";// 后处理器软件的校准验证号7
    private String hcccvn8 = "";// 后处理器软件的校准验证号8
    private String hcccvn9 = "";// 后处理器软件的校准验证号9
    /**
     * Capitalised like ENGModuleID, with accessors getSCRModuleID and setSCRModuleID. The module
     * ID fields are plain strings and nothing checks them for uniqueness across groups.
     */
    private String SCRModuleID = "";//SCR 模块 ID 号
    /**
     * Third group, spelled in lower case (qtcalid, qtcvn) while the two groups after it use
     * upper-case suffixes (qt2CALID, qt3CVN). Name-based mapping code has to follow each spelling
     * as written.
     */
    private String qtcalid = "";// 其他软件的校准识别号
    private String qtcalid1 = "";// 其他软件的校准识别号1
    private String qtcalid2 = "";// 其他软件的校准识别号2
    private String qtcalid3 = "";// 其他软件的校准识别号3
    private String qtcalid4 = "";// 其他软件的校准识别号4
    private String qtcalid5 = "";// 其他软件的校准识别号5
    private String qtcalid6 = "";// 其他软件的校准识别号6
    private String qtcalid7 = "";// 其他软件的校准识别号7
    private String qtcalid8 = "";// 其他软件的校准识别号8
    private String qtcalid9 = "";// 其他软件的校准识别号9
    private String qtcvn = "";// 其他软件的校准验证号
    private String qtcvn1 = "";// 其他软件的校准验证号1
    private String qtcvn2 = "";// 其他软件的校准验证号2
    private String qtcvn3 = "";// 其他软件的校准验证号3
    private String qtcvn4 = "";// 其他软件的校准验证号4
    private String qtcvn5 = "";// 其他软件的校准验证号5
    private String qtcvn6 = "";// 其他软件的校准验证号6
    private String qtcvn7 = "";// 其他软件的校准验证号7
    private String qtcvn8 = "";// 其他软件的校准验证号8
    private String qtcvn9 = "";// 其他软件的校准验证号9
    private String qtModuleID = "";// 其他 模块 ID 号
    /**
     * Fourth group, same ten-plus-ten-plus-one layout. Its names mix a digit and capitals, so the
     * accessors are getQt2CALID, getQt2CVN1 and so on, exactly as declared.
     */
    private String qt2CALID = "";// 其他软件的校准识别号2
    private String qt2CALID1 = "";// 其他软件的校准识别号2-1
    private String qt2CALID2 = "";// 其他软件的校准识别号2-2
    private String qt2CALID3 = "";// 其他软件的校准识别号2-3
    private String qt2CALID4 = "";// 其他软件的校准识别号2-4
    private String qt2CALID5 = "";// 其他软件的校准识别号2-5
    private String qt2CALID6 = "";// 其他软件的校准识别号2-6
    private String qt2CALID7 = "";// 其他软件的校准识别号2-7
    private String qt2CALID8 = "";// 其他软件的校准识别号2-8
    private String qt2CALID9 = "";// 其他软件的校准识别号2-9
    private String qt2CVN = "";// 其他软件的校准验证号2
    private String qt2CVN1 = "";// 其他软件的校准验证号2-1
    private String qt2CVN2 = "";// 其他软件的校准验证号2-2
    private String qt2CVN3 = "";// 其他软件的校准验证号2-3
    private String qt2CVN4 = "";// 其他软件的校准验证号2-4
    private String qt2CVN5 = "";// 其他软件的校准验证号2-5
    private String qt2CVN6 = "";// 其他软件的校准验证号2-6
    private String qt2CVN7 = "";// 其他软件的校准验证号2-7
    private String qt2CVN8 = "";// 其他软件的校准验证号2-8
    private String qt2CVN9 = "";// 其他软件的校准验证号2-9
    private String qt2ModuleID = "";// 其他模块2 ID号
    /**
     * Fifth and last calibration group, laid out like the fourth. Across the five groups there are
     * 105 slots: 21 each for engine, aftertreatment, qt, qt2 and qt3.
     */
    private String qt3CALID = "";// 其他软件的校准识别号3
    private String qt3CALID1 = "";// 其他软件的校准识别号3-1
    private String qt3CALID2 = "";// 其他软件的校准识别号3-2
    private String qt3CALID3 = "";// 其他软件的校准识别号3-3
    private String qt3CALID4 = "";// 其他软件的校准识别号3-4
    private String qt3CALID5 = "";// 其他软件的校准识别号3-5
    private String qt3CALID6 = "";// 其他软件的校准识别号3-6
    private String qt3CALID7 = "";// 其他软件的校准识别号3-7
    private String qt3CALID8 = "";// 其他软件的校准识别号3-8
    private String qt3CALID9 = "";// 其他软件的校准识别号3-9
    private String qt3CVN = "";// 其他软件的校准验证号3
    private String qt3CVN1 = "";// 其他软件的校准验证号3-1
    private String qt3CVN2 = "";// 其他软件的校准验证号3-2
    private String qt3CVN3 = "";// 其他软件的校准验证号3-3
    private String qt3CVN4 = "";// 其他软件的校准验证号3-4
    private String qt3CVN5 = "";// 其他软件的校准验证号3-5
    private String qt3CVN6 = "";// 其他软件的校准验证号3-6
    private String qt3CVN7 = "";// 其他软件的校准验证号3-7
    private String qt3CVN8 = "";// 其他软件的校准验证号3-8
    private String qt3CVN9 = "";// 其他软件的校准验证号3-9
    private String qt3ModuleID = "";// 其他模块3 ID号
    /**
     * Both gzdm and gzmh are fault-code text fields with their own accessors. Nothing here keeps
     * them equal, so a caller must pick one and keep using it.
     */
    private String gzdm = "";// 故障代码
    private String milxslc = "";// 故障灯开启时行驶里程(km)
    private String jxzt = "";// OBD通信接口的监控状态
    private String jxwwcxm = "";// OBD通信接口的监控状态中未完成的项目
    /**
     * obdxtgzzsqbj and obdxtgzzsq carry the same description but are separate fields with separate
     * setters. Writing one never changes the other.
     */
    private String obdxtgzzsqbj = "";// OBD系统故障指示器状态表
    private String txjg = "";// OBD查询装备信息
    private String txyy = "";// OBD查询故障信息
    private String obdxtgzzsq = "";// OBD系统故障指示器状态表
    /**
     * From here the monitor data repeats in triples (wccs, fhcs, iupr) for each monitored system.
     * All three are plain strings with no cross-check, so a triple may be only partly filled.
     */
    private String nmhcwccs = "";// 非甲烷总碳氢OSC/OTS未完成次数
    private String nmhcfhcs = "";// 非甲烷总碳氢OBD氧化催化剂符合次数
    /**
     * The class does no scaling. Under the ×1000 convention in the field comment, a ratio of 0.25
     * would arrive as the text 250, and turning it back into a ratio (250 / 1000 = 0.25) is up to
     * the reader.
     */
    private String nmhciupr = "";// 非甲烷总碳氢OBD氧化催化剂IUPR比率*1000
    private String noxwccs = "";// 氮氧化物冷启动OSC/OTS未完成次数
    private String noxfhcs = "";// 氮氧化物冷启动OBD符合次数
    private String noxiupr = "";// 氮氧化物冷启动IUPR比率*1000
    private String noxxfwccs = "";// 氮氧化物轻负荷OSC/OTS未完成次数
    private String noxxffhcs = "";// 氮氧化物轻负荷OBD符合次数
    private String noxxfiupr = "";// 氮氧化物轻负荷IUPR比率*1000
    private String pmwccs = "";// 颗粒物捕集器OSC/OTS未完成次数
    private String pmfhcs = "";// 颗粒物捕集器OBD符合次数
    private String pmiupr = "";// 颗粒物捕集器IUPR比率*1000
    private String fqwccs = "";// 发动机失火OSC/OTS未完成次数
    private String fqfhcs = "";// 发动机失火OBD符合次数
    private String fqiupr = "";// 发动机失火IUPR比率*1000
    private String egrvvtwccs = "";// 发动机及燃料EGR & VVT部件OSC/OTS未完成次数
    private String egrvvtfhcs = "";// 发动机及燃料EGR & VVT部件OBD符合次数
    private String egrvvtiupr = "";// 发动机及燃料EGR & VVT部件IUPR比率*1000
    private String zyylwccs = "";// 增压压力OSC/OTS未完成次数
    private String zyylfhcs = "";// 增压压力OBD符合次数
    private String zyyliupr = "";// 增压压力IUPR 比率*1000
    private String rlwccs = "";// 燃料OSC/OTS未完成次数
    private String rlfhcs = "";// 燃料OBD符合次数
    private String rliupr = "";// 燃料IUPR比率*1000
    /**
     * The chq, qycq, hycq, gpf and krbbph triples come in numbered pairs 1 and 2. Each of the six
     * fields per pair has its own accessors and defaults to the empty string.
     */
    private String chq1wccs = "";// 除后氧传感器外的其他氧传感器1OSC/OTS未完成次数
    private String chq1fhcs = "";// 除后氧传感器外的其他氧传感器1OBD符合次数
    private String chq1iupr = "";// 除后氧传感器外的其他氧传感器1IUPR 比率*1000
    private String chq2wccs = "";// 除后氧传感器外的其他氧传感器2OSC/OTS未完成次数
    private String chq2fhcs = "";// 除后氧传感器外的其他氧传感器2OBD符合次数
    private String chq2iupr = "";// 除后氧传感器外的其他氧传感器2IUPR 比率*1000
    private String qycq1wccs = "";// 前氧传感器/NOx传感器1OSC/OTS未完成次数
    private String qycq1fhcs = "";// 前氧传感器/NOx传感器1OBD符合次数
    private String qycq1iupr = "";// 前氧传感器/NOx传感器1IUPR 比率*1000
    private String qycq2wccs = "";// 前氧传感器/NOx传感器2OSC/OTS未完成次数
    private String qycq2fhcs = "";// 前氧传感器/NOx传感器2OBD符合次数
    private String qycq2iupr = "";// 前氧传感器/NOx传感器2IUPR 比率*1000
    private String hycq1wccs = "";// 后氧传感器/NOx传感器1OSC/OTS未完成次数
    private String hycq1fhcs = "";// 后氧传感器/NOx传感器1OBD符合次数
    private String hycq1iupr = "";// 后氧传感器/NOx传感器1IUPR 比率*1000
    private String hycq2wccs = "";// 后氧传感器/NOx传感器2OSC/OTS未完成次数
    private String hycq2fhcs = "";// 后氧传感器/NOx传感器2OBD符合次数
    private String hycq2iupr = "";// 后氧传感器/NOx传感器2IUPR 比率*1000
    private String evapwccs = "";// 蒸发系统OSC/OTS未完成次数
    private String evapfhcs = "";// 蒸发系统OBD符合次数
    private String evapiupr = "";// 蒸发系统部件IUPR 比率*1000
    private String gpf1wccs = "";// 颗粒物捕集器1OSC/OTS未完成次数
    private String gpf1fhcs = "";// 颗粒物捕集器1OBD符合次数
    private String gpf1iupr = "";// 颗粒物捕集器1IUPR 比率*1000
    private String gpf2wccs = "";// 颗粒物捕集器2OSC/OTS未完成次数
    private String gpf2fhcs = "";// 颗粒物捕集器2OBD符合次数
    private String gpf2iupr = "";// 颗粒物捕集器2IUPR 比率*1000
    /**
     * Same triple layout as the others. A caller iterating over monitors has to list each triple's
     * accessors by hand, since no collection or index ties them together.
     */
    private String eckqpsxtwccs = "";// ECU可切换排气系统OSC/OTS未完成次数
    private String eckqpsxtfhcs = "";// ECU可切换排气系统OBD符合次数
    private String eckqpsxtiupr = "";// ECU可切换排气系统IUPR 比率*1000
    private String krbbph1wccs = "";// 奥氮喷射器泄漏1OSC/OTS未完成次数
    private String krbbph1fhcs = "";// 奥氮喷射器泄漏1OBD符合次数
    private String krbbph1iupr = "";// 奥氮喷射器泄漏1IUPR 比率*1000
    private String krbbph2wccs = "";// 奥氮喷射器泄漏2OSC/OTS未完成次数
    private String krbbph2fhcs = "";// 奥氮喷射器泄漏2OBD符合次数
    private String krbbph2iupr = "";// 奥氮喷射器泄漏2IUPR 比率*1000
    /**
     * From here on are inspection bookkeeping and device identity, no longer monitor data. Like
     * the rest they are unvalidated strings.
     */
    private String licensePlateType = "";// 号牌种类
    private String jxztxm = "";// OBD通信接口的监控状态 未完成项目
    private String wgjc = "";// 外观检查
    private String cylsh = "";// 测验流水号
    private String jcry = "";// 检测人员
    /**
     * Held as text, so a count such as 2 round-trips as "2". Incrementing it needs a parse and
     * reformat by the caller.
     */
    private String testTimes = "";// 检测次数
    private String gzmh = "";// 故障码
    /**
     * A text count with no link to the stored fault-code strings. A value of "3" is kept even if
     * gzdm or gzmh is empty, and the bean never checks that they agree.
     */
    private String faultCodeNumber = "";// 故障代码个数
    private String dtcStatus = "";// 是否激活
    private String milstatue = "";//故障灯开启后行驶磨的的内容
    /**
     * obddet, redet and redetterm look like flags but are strings. The class defines no true or
     * false encoding, so the code that writes them and the code that reads them must agree on the
     * spelling.
     */
    private String obddet = "";//故障灯是否开启
    private String redet = "";//是否复位
    private String redetterm = "";//是否READY
    private String detModel = "";//检测模块
    /**
     * All upper case, so the accessors are getZTBYZ and setZTBYZ. Tools that follow the JavaBeans
     * naming rule keep a leading run of capitals as is and report the property as ZTBYZ.
     */
    private String ZTBYZ = "";//状态 变压值
    private String vcinumber = "";//硬件系列号
    private String hardVersion = "";//硬件版本号
    private String softVersion = "";//软件版本号
    private String protocol = "";//车协议 ID 号
    private String productModel = "";//设备 型号
    /**
     * Last of the device-identity fields, stored as text with no unit or numeric form enforced
     * here.
     */
    private String obdTable = "";//OBD 窗口的温度

    /**
     * Declared apart from the block above but behaves the same: empty-string default, plain
     * accessors, no checks.
     */
    private String tsqkcl = ""; //特殊情况处理
    private String ycpfglczzdtxsfzc = ""; //远程排放管理处置指定通信手段是否支持

    /**
     * The only field without an initializer, so it reads back null, not the empty string, until
     * setCountryAndActivatePath is called. A caller that calls a method on the result first has to
     * handle that null.
     */
    private String countryAndActivatePath;//国别车型

    /**
     * Getters come first, roughly in alphabetical order, followed by the setters in the same
     * order. New accessors fit in at their sorted position. Each getter returns the stored
     * reference unchanged: the empty default, the last value set, or null if null was set.
     */
    public String getCalid1() {
        return calid1;
    }

    public String getCalid2() {
        return calid2;
    }

    public String getCalid3() {
        return calid3;
    }

    public String getCalid4() {
        return calid4;
    }

    public String getCalid5() {
        return calid5;
    }

    public String getCalid6() {
        return calid6;
    }

    public String getCalid7() {
        return calid7;
    }

    public String getCalid8() {
        return calid8;
    }

    public String getCalid9() {
        return calid9;
    }

    public String getChq1fhcs() {
        return chq1fhcs;
    }

    public String getChq1iupr() {
        return chq1iupr;
    }

    public String getChq1wccs() {
        return chq1wccs;
    }

    public String getChq2fhcs() {
        return chq2fhcs;
    }

    public String getChq2iupr() {
        return chq2iupr;
    }

    public String getChq2wccs() {
        return chq2wccs;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Unlike the other getters, this one returns null on a new instance because the field has no
     * initializer.
     */
    public String getCountryAndActivatePath() {
        return countryAndActivatePath;
    }

    public String getCvn1() {
        return cvn1;
    }

    public String getCvn2() {
        return cvn2;
    }

    public String getCvn3() {
        return cvn3;
    }

    public String getCvn4() {
        return cvn4;
    }

    public String getCvn5() {
        return cvn5;
    }

    public String getCvn6() {
        return cvn6;
    }

    public String getCvn7() {
        return cvn7;
    }

    public String getCvn8() {
        return cvn8;
    }

    public String getCvn9() {
        return cvn9;
    }

    public String getCylsh() {
        return cylsh;
    }

    public String getDetModel() {
        return detModel;
    }

    public String getDtcStatus() {
        return dtcStatus;
    }

    /**
     * Spelled after its field, so a lookup by a lower-cased property name such as engModuleID will
     * not find it.
     */
    public String getENGModuleID() {
        return ENGModuleID;
    }

    public String getEckqpsxtfhcs() {
        return eckqpsxtfhcs;
    }

    public String getEckqpsxtiupr() {
        return eckqpsxtiupr;
    }

    public String getEckqpsxtwccs() {
        return eckqpsxtwccs;
    }

    public String getEgrvvtfhcs() {
        return egrvvtfhcs;
    }

    public String getEgrvvtiupr() {
        return egrvvtiupr;
    }

    public String getEgrvvtwccs() {
        return egrvvtwccs;
    }

    public String getEvapfhcs() {
        return evapfhcs;
    }

    public String getEvapiupr() {
        return evapiupr;
    }

    public String getEvapwccs() {
        return evapwccs;
    }

    /**
     * Returns the count exactly as stored. Turning it into a number is the caller's job, including
     * the empty default and any non-numeric text.
     */
    public String getFaultCodeNumber() {
        return faultCodeNumber;
    }

    public String getFdjcalcvn() {
        return fdjcalcvn;
    }

    public String getFdjcalid() {
        return fdjcalid;
    }

    public String getFqfhcs() {
        return fqfhcs;
    }

    public String getFqiupr() {
        return fqiupr;
    }

    public String getFqwccs() {
        return fqwccs;
    }

    public String getGpf1fhcs() {
        return gpf1fhcs;
    }

    public String getGpf1iupr() {
        return gpf1iupr;
    }

    public String getGpf1wccs() {
        return gpf1wccs;
    }

    public String getGpf2fhcs() {
        return gpf2fhcs;
    }

    public String getGpf2iupr() {
        return gpf2iupr;
    }

    public String getGpf2wccs() {
        return gpf2wccs;
    }

    public String getGzdm() {
        return gzdm;
    }

    public String getGzmh() {
        return gzmh;
    }

    public String getGzmljxssj() {
        return gzmljxssj;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    public String getHcccalid() {
        return hcccalid;
    }

    public String getHcccalid1() {
        return hcccalid1;
    }

    public String getHcccalid2() {
        return hcccalid2;
    }

    public String getHcccalid3() {
        return hcccalid3;
    }

    public String getHcccalid4() {
        return hcccalid4;
    }

    public String getHcccalid5() {
        return hcccalid5;
    }

    public String getHcccalid6() {
        return hcccalid6;
    }

    public String getHcccalid7() {
        return hcccalid7;
    }

    public String getHcccalid8() {
        return hcccalid8;
    }

    public String getHcccalid9() {
        return hcccalid9;
    }

    public String getHcccvn() {
        return hcccvn;
    }

    public String getHcccvn1() {
        return hcccvn1;
    }

    public String getHcccvn2() {
        return hcccvn2;
    }

    public String getHcccvn3() {
        return hcccvn3;
    }

    public String getHcccvn4() {
        return hcccvn4;
    }

    public String getHcccvn5() {
        return hcccvn5;
    }

    public String getHcccvn6() {
        return hcccvn6;
    }

    public String getHcccvn7() {
        return hcccvn7;
    }

    public String getHcccvn8() {
        return hcccvn8;
    }

    public String getHcccvn9() {
        return hcccvn9;
    }

    public String getHphm() {
        return hphm;
    }

    public String getHycq1fhcs() {
        return hycq1fhcs;
    }

    public String getHycq1iupr() {
        return hycq1iupr;
    }

    public String getHycq1wccs() {
        return hycq1wccs;
    }

    public String getHycq2fhcs() {
        return hycq2fhcs;
    }

    public String getHycq2iupr() {
        return hycq2iupr;
    }

    public String getHycq2wccs() {
        return hycq2wccs;
    }

    public String getJcjg() {
        return jcjg;
    }

    public String getJcry() {
        return jcry;
    }

    public String getJssj() {
        return jssj;
    }

    public String getJxwwcxm() {
        return jxwwcxm;
    }

    public String getJxzt() {
        return jxzt;
    }

    public String getJxztxm() {
        return jxztxm;
    }

    public String getKrbbph1fhcs() {
        return krbbph1fhcs;
    }

    public String getKrbbph1iupr() {
        return krbbph1iupr;
    }

    public String getKrbbph1wccs() {
        return krbbph1wccs;
    }

    public String getKrbbph2fhcs() {
        return krbbph2fhcs;
    }

    public String getKrbbph2iupr() {
        return krbbph2iupr;
    }

    public String getKrbbph2wccs() {
        return krbbph2wccs;
    }

    public String getKssj() {
        return kssj;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    public String getLjxslc() {
        return ljxslc;
    }

    public String getMilstatue() {
        return milstatue;
    }

    public String getMilxslc() {
        return milxslc;
    }

    public String getNmhcfhcs() {
        return nmhcfhcs;
    }

    /**
     * Returns the stored text for the ratio. Per the field comment it is scaled by 1000, so a
     * reader wanting the plain ratio divides the parsed value by 1000.
     */
    public String getNmhciupr() {
        return nmhciupr;
    }

    public String getNmhcwccs() {
        return nmhcwccs;
    }

    public String getNoxfhcs() {
        return noxfhcs;
    }

    public String getNoxiupr() {
        return noxiupr;
    }

    public String getNoxwccs() {
        return noxwccs;
    }

    public String getNoxxffhcs() {
        return noxxffhcs;
    }

    public String getNoxxfiupr() {
        return noxxfiupr;
    }

    public String getNoxxfwccs() {
        return noxxfwccs;
    }

    public String getObdTable() {
        return obdTable;
    }

    public String getObddet() {
        return obddet;
    }

    public String getObdxh() {
        return obdxh;
    }

    /**
     * The two getters for the same described indicator table are independent, and each returns
     * only what its own setter stored.
     */
    public String getObdxtgzzsq() {
        return obdxtgzzsq;
    }

    public String getObdxtgzzsqbj() {
        return obdxtgzzsqbj;
    }

    public String getPmfhcs() {
        return pmfhcs;
    }

    public String getPmiupr() {
        return pmiupr;
    }

    public String getPmwccs() {
        return pmwccs;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getQt2CALID() {
        return qt2CALID;
    }

    public String getQt2CALID1() {
        return qt2CALID1;
    }

    public String getQt2CALID2() {
        return qt2CALID2;
    }

    public String getQt2CALID3() {
        return qt2CALID3;
    }

    public String getQt2CALID4() {
        return qt2CALID4;
    }

    public String getQt2CALID5() {
        return qt2CALID5;
    }

    public String getQt2CALID6() {
        return qt2CALID6;
    }

    public String getQt2CALID7() {
        return qt2CALID7;
    }

    public String getQt2CALID8() {
        return qt2CALID8;
    }

    public String getQt2CALID9() {
        return qt2CALID9;
    }

    public String getQt2CVN() {
        return qt2CVN;
    }

    public String getQt2CVN1() {
        return qt2CVN1;
    }

    public String getQt2CVN2() {
        return qt2CVN2;
    }

    public String getQt2CVN3() {
        return qt2CVN3;
    }

    public String getQt2CVN4() {
        return qt2CVN4;
    }

    public String getQt2CVN5() {
        return qt2CVN5;
    }

    public String getQt2CVN6() {
        return qt2CVN6;
    }

    public String getQt2CVN7() {
        return qt2CVN7;
    }

    public String getQt2CVN8() {
        return qt2CVN8;
    }

    public String getQt2CVN9() {
        return qt2CVN9;
    }

    public String getQt2ModuleID() {
        return qt2ModuleID;
    }

    public String getQt3CALID() {
        return qt3CALID;
    }

    public String getQt3CALID1() {
        return qt3CALID1;
    }

    public String getQt3CALID2() {
        return qt3CALID2;
    }

    public String getQt3CALID3() {
        return qt3CALID3;
    }

    public String getQt3CALID4() {
        return qt3CALID4;
    }

    public String getQt3CALID5() {
        return qt3CALID5;
    }

    public String getQt3CALID6() {
        return qt3CALID6;
    }

    public String getQt3CALID7() {
        return qt3CALID7;
    }

    public String getQt3CALID8() {
        return qt3CALID8;
    }

    public String getQt3CALID9() {
        return qt3CALID9;
    }

    public String getQt3CVN() {
        return qt3CVN;
    }

    public String getQt3CVN1() {
        return qt3CVN1;
    }

    public String getQt3CVN2() {
        return qt3CVN2;
    }

    public String getQt3CVN3() {
        return qt3CVN3;
    }

    public String getQt3CVN4() {
        return qt3CVN4;
    }

    public String getQt3CVN5() {
        return qt3CVN5;
    }

    public String getQt3CVN6() {
        return qt3CVN6;
    }

    public String getQt3CVN7() {
        return qt3CVN7;
    }

    public String getQt3CVN8() {
        return qt3CVN8;
    }

    public String getQt3CVN9() {
        return qt3CVN9;
    }

    public String getQt3ModuleID() {
        return qt3ModuleID;
    }

    public String getQtModuleID() {
        return qtModuleID;
    }

    public String getQtcalid() {
        return qtcalid;
    }

    public String getQtcalid1() {
        return qtcalid1;
    }

    public String getQtcalid2() {
        return qtcalid2;
    }

    public String getQtcalid3() {
        return qtcalid3;
    }

    public String getQtcalid4() {
        return qtcalid4;
    }

    public String getQtcalid5() {
        return qtcalid5;
    }

    public String getQtcalid6() {
        return qtcalid6;
    }

    public String getQtcalid7() {
        return qtcalid7;
    }

    public String getQtcalid8() {
        return qtcalid8;
    }

    public String getQtcalid9() {
        return qtcalid9;
    }

    public String getQtcvn() {
        return qtcvn;
    }

    public String getQtcvn1() {
        return qtcvn1;
    }

    public String getQtcvn2() {
        return qtcvn2;
    }

    public String getQtcvn3() {
        return qtcvn3;
    }

    public String getQtcvn4() {
        return qtcvn4;
    }

    public String getQtcvn5() {
        return qtcvn5;
    }

    public String getQtcvn6() {
        return qtcvn6;
    }

    public String getQtcvn7() {
        return qtcvn7;
    }

    public String getQtcvn8() {
        return qtcvn8;
    }

    public String getQtcvn9() {
        return qtcvn9;
    }

    public String getQycq1fhcs() {
        return qycq1fhcs;
    }

    public String getQycq1iupr() {
        return qycq1iupr;
    }

    public String getQycq1wccs() {
        return qycq1wccs;
    }

    public String getQycq2fhcs() {
        return qycq2fhcs;
    }

    public String getQycq2iupr() {
        return qycq2iupr;
    }

    public String getQycq2wccs() {
        return qycq2wccs;
    }

    public String getRedet() {
        return redet;
    }

    public String getRedetterm() {
        return redetterm;
    }

    public String getRlfhcs() {
        return rlfhcs;
    }

    public String getRliupr() {
        return rliupr;
    }

    public String getRlwccs() {
        return rlwccs;
    }

    public String getRylx() {
        return rylx;
    }

    /**
     * Uses the capitalised field name as is. A lookup expecting scrModuleID will miss it.
     */
    public String getSCRModuleID() {
        return SCRModuleID;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getTestTimes() {
        return testTimes;
    }

    public String getTsqkcl() {
        return tsqkcl;
    }

    public String getTxjg() {
        return txjg;
    }

    public String getTxyy() {
        return txyy;
    }

    public String getVcinumber() {
        return vcinumber;
    }

    public String getVin() {
        return vin;
    }

    public String getWgjc() {
        return wgjc;
    }

    public String getYcpfglczzdtxsfzc() {
        return ycpfglczzdtxsfzc;
    }

    /**
     * Returns the value of an all-capitals field. Any tool mapping by property name sees ZTBYZ.
     */
    public String getZTBYZ() {
        return ZTBYZ;
    }

    public String getZyylfhcs() {
        return zyylfhcs;
    }

    public String getZyyliupr() {
        return zyyliupr;
    }

    public String getZyylwccs() {
        return zyylwccs;
    }

    /**
     * Setters assign the argument directly, with no null check, trimming or format check. Passing
     * null replaces the empty default, and the matching getter then returns null, so readers that
     * assume non-null break after such a call.
     */
    public void setCalid1(String calid1) {
        this.calid1 = calid1;
    }

    public void setCalid2(String calid2) {
        this.calid2 = calid2;
    }

    public void setCalid3(String calid3) {
        this.calid3 = calid3;
    }

    public void setCalid4(String calid4) {
        this.calid4 = calid4;
    }

    public void setCalid5(String calid5) {
        this.calid5 = calid5;
    }

    public void setCalid6(String calid6) {
        this.calid6 = calid6;
    }

    public void setCalid7(String calid7) {
        this.calid7 = calid7;
    }

    public void setCalid8(String calid8) {
        this.calid8 = calid8;
    }

    public void setCalid9(String calid9) {
        this.calid9 = calid9;
    }

    public void setChq1fhcs(String chq1fhcs) {
        this.chq1fhcs = chq1fhcs;
    }

    public void setChq1iupr(String chq1iupr) {
        this.chq1iupr = chq1iupr;
    }

    public void setChq1wccs(String chq1wccs) {
        this.chq1wccs = chq1wccs;
    }

    public void setChq2fhcs(String chq2fhcs) {
        this.chq2fhcs = chq2fhcs;
    }

    public void setChq2iupr(String chq2iupr) {
        this.chq2iupr = chq2iupr;
    }

    public void setChq2wccs(String chq2wccs) {
        this.chq2wccs = chq2wccs;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * The only setter whose field starts out null. Passing null keeps the same behaviour as never
     * calling it.
     */
    public void setCountryAndActivatePath(String countryAndActivatePath) {
        this.countryAndActivatePath = countryAndActivatePath;
    }

    public void setCvn1(String cvn1) {
        this.cvn1 = cvn1;
    }

    public void setCvn2(String cvn2) {
        this.cvn2 = cvn2;
    }

    public void setCvn3(String cvn3) {
        this.cvn3 = cvn3;
    }

    public void setCvn4(String cvn4) {
        this.cvn4 = cvn4;
    }

    public void setCvn5(String cvn5) {
        this.cvn5 = cvn5;
    }

    public void setCvn6(String cvn6) {
        this.cvn6 = cvn6;
    }

    public void setCvn7(String cvn7) {
        this.cvn7 = cvn7;
    }

    public void setCvn8(String cvn8) {
        this.cvn8 = cvn8;
    }

    public void setCvn9(String cvn9) {
        this.cvn9 = cvn9;
    }

    public void setCylsh(String cylsh) {
        this.cylsh = cylsh;
    }

    public void setDetModel(String detModel) {
        this.detModel = detModel;
    }

    public void setDtcStatus(String dtcStatus) {
        this.dtcStatus = dtcStatus;
    }

    /**
     * Matches its getter's capitalised spelling. Together they form the accessor pair for
     * ENGModuleID.
     */
    public void setENGModuleID(String ENGModuleID) {
        this.ENGModuleID = ENGModuleID;
    }

    public void setEckqpsxtfhcs(String eckqpsxtfhcs) {
        this.eckqpsxtfhcs = eckqpsxtfhcs;
    }

    public void setEckqpsxtiupr(String eckqpsxtiupr) {
        this.eckqpsxtiupr = eckqpsxtiupr;
    }

    public void setEckqpsxtwccs(String eckqpsxtwccs) {
        this.eckqpsxtwccs = eckqpsxtwccs;
    }

    public void setEgrvvtfhcs(String egrvvtfhcs) {
        this.egrvvtfhcs = egrvvtfhcs;
    }

    public void setEgrvvtiupr(String egrvvtiupr) {
        this.egrvvtiupr = egrvvtiupr;
    }

    public void setEgrvvtwccs(String egrvvtwccs) {
        this.egrvvtwccs = egrvvtwccs;
    }

    public void setEvapfhcs(String evapfhcs) {
        this.evapfhcs = evapfhcs;
    }

    public void setEvapiupr(String evapiupr) {
        this.evapiupr = evapiupr;
    }

    public void setEvapwccs(String evapwccs) {
        this.evapwccs = evapwccs;
    }

    /**
     * Accepts any text. No check ties the count to the fault-code fields, so keeping them
     * consistent is up to the caller.
     */
    public void setFaultCodeNumber(String faultCodeNumber) {
        this.faultCodeNumber = faultCodeNumber;
    }

    public void setFdjcalcvn(String fdjcalcvn) {
        this.fdjcalcvn = fdjcalcvn;
    }

    public void setFdjcalid(String fdjcalid) {
        this.fdjcalid = fdjcalid;
    }

    public void setFqfhcs(String fqfhcs) {
        this.fqfhcs = fqfhcs;
    }

    public void setFqiupr(String fqiupr) {
        this.fqiupr = fqiupr;
    }

    public void setFqwccs(String fqwccs) {
        this.fqwccs = fqwccs;
    }

    public void setGpf1fhcs(String gpf1fhcs) {
        this.gpf1fhcs = gpf1fhcs;
    }

    public void setGpf1iupr(String gpf1iupr) {
        this.gpf1iupr = gpf1iupr;
    }

    public void setGpf1wccs(String gpf1wccs) {
        this.gpf1wccs = gpf1wccs;
    }

    public void setGpf2fhcs(String gpf2fhcs) {
        this.gpf2fhcs = gpf2fhcs;
    }

    public void setGpf2iupr(String gpf2iupr) {
        this.gpf2iupr = gpf2iupr;
    }

    public void setGpf2wccs(String gpf2wccs) {
        this.gpf2wccs = gpf2wccs;
    }

    public void setGzdm(String gzdm) {
        this.gzdm = gzdm;
    }

    public void setGzmh(String gzmh) {
        this.gzmh = gzmh;
    }

    public void setGzmljxssj(String gzmljxssj) {
        this.gzmljxssj = gzmljxssj;
    }

    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public void setHcccalid(String hcccalid) {
        this.hcccalid = hcccalid;
    }

    public void setHcccalid1(String hcccalid1) {
        this.hcccalid1 = hcccalid1;
    }

    public void setHcccalid2(String hcccalid2) {
        this.hcccalid2 = hcccalid2;
    }

    public void setHcccalid3(String hcccalid3) {
        this.hcccalid3 = hcccalid3;
    }

    public void setHcccalid4(String hcccalid4) {
        this.hcccalid4 = hcccalid4;
    }

    public void setHcccalid5(String hcccalid5) {
        this.hcccalid5 = hcccalid5;
    }

    public void setHcccalid6(String hcccalid6) {
        this.hcccalid6 = hcccalid6;
    }

    public void setHcccalid7(String hcccalid7) {
        this.hcccalid7 = hcccalid7;
    }

    public void setHcccalid8(String hcccalid8) {
        this.hcccalid8 = hcccalid8;
    }

    public void setHcccalid9(String hcccalid9) {
        this.hcccalid9 = hcccalid9;
    }

    public void setHcccvn(String hcccvn) {
        this.hcccvn = hcccvn;
    }

    public void setHcccvn1(String hcccvn1) {
        this.hcccvn1 = hcccvn1;
    }

    public void setHcccvn2(String hcccvn2) {
        this.hcccvn2 = hcccvn2;
    }

    public void setHcccvn3(String hcccvn3) {
        this.hcccvn3 = hcccvn3;
    }

    public void setHcccvn4(String hcccvn4) {
        this.hcccvn4 = hcccvn4;
    }

    public void setHcccvn5(String hcccvn5) {
        this.hcccvn5 = hcccvn5;
    }

    public void setHcccvn6(String hcccvn6) {
        this.hcccvn6 = hcccvn6;
    }

    public void setHcccvn7(String hcccvn7) {
        this.hcccvn7 = hcccvn7;
    }

    public void setHcccvn8(String hcccvn8) {
        this.hcccvn8 = hcccvn8;
    }

    public void setHcccvn9(String hcccvn9) {
        this.hcccvn9 = hcccvn9;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHycq1fhcs(String hycq1fhcs) {
        this.hycq1fhcs = hycq1fhcs;
    }

    public void setHycq1iupr(String hycq1iupr) {
        this.hycq1iupr = hycq1iupr;
    }

    public void setHycq1wccs(String hycq1wccs) {
        this.hycq1wccs = hycq1wccs;
    }

    public void setHycq2fhcs(String hycq2fhcs) {
        this.hycq2fhcs = hycq2fhcs;
    }

    public void setHycq2iupr(String hycq2iupr) {
        this.hycq2iupr = hycq2iupr;
    }

    public void setHycq2wccs(String hycq2wccs) {
        this.hycq2wccs = hycq2wccs;
    }

    /**
     * Stores the result text as given. Nothing recomputes it from the monitor counters or fault
     * fields, so it stays whatever the caller last set.
     */
    public void setJcjg(String jcjg) {
        this.jcjg = jcjg;
    }

    public void setJcry(String jcry) {
        this.jcry = jcry;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public void setJxwwcxm(String jxwwcxm) {
        this.jxwwcxm = jxwwcxm;
    }

    public void setJxzt(String jxzt) {
        this.jxzt = jxzt;
    }

    public void setJxztxm(String jxztxm) {
        this.jxztxm = jxztxm;
    }

    public void setKrbbph1fhcs(String krbbph1fhcs) {
        this.krbbph1fhcs = krbbph1fhcs;
    }

    public void setKrbbph1iupr(String krbbph1iupr) {
        this.krbbph1iupr = krbbph1iupr;
    }

    public void setKrbbph1wccs(String krbbph1wccs) {
        this.krbbph1wccs = krbbph1wccs;
    }

    public void setKrbbph2fhcs(String krbbph2fhcs) {
        this.krbbph2fhcs = krbbph2fhcs;
    }

    public void setKrbbph2iupr(String krbbph2iupr) {
        this.krbbph2iupr = krbbph2iupr;
    }

    public void setKrbbph2wccs(String krbbph2wccs) {
        this.krbbph2wccs = krbbph2wccs;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
    }

    public void setLjxslc(String ljxslc) {
        this.ljxslc = ljxslc;
    }

    public void setMilstatue(String milstatue) {
        this.milstatue = milstatue;
    }

    public void setMilxslc(String milxslc) {
        this.milxslc = milxslc;
    }

    public void setNmhcfhcs(String nmhcfhcs) {
        this.nmhcfhcs = nmhcfhcs;
    }

    /**
     * Stores the text as given. Scaling to the ×1000 form in the field comment, such as 0.25 to
     * "250", happens before this call if it happens at all.
     */
    public void setNmhciupr(String nmhciupr) {
        this.nmhciupr = nmhciupr;
    }

    public void setNmhcwccs(String nmhcwccs) {
        this.nmhcwccs = nmhcwccs;
    }

    public void setNoxfhcs(String noxfhcs) {
        this.noxfhcs = noxfhcs;
    }

    public void setNoxiupr(String noxiupr) {
        this.noxiupr = noxiupr;
    }

    public void setNoxwccs(String noxwccs) {
        this.noxwccs = noxwccs;
    }

    public void setNoxxffhcs(String noxxffhcs) {
        this.noxxffhcs = noxxffhcs;
    }

    public void setNoxxfiupr(String noxxfiupr) {
        this.noxxfiupr = noxxfiupr;
    }

    public void setNoxxfwccs(String noxxfwccs) {
        this.noxxfwccs = noxxfwccs;
    }

    public void setObdTable(String obdTable) {
        this.obdTable = obdTable;
    }

    public void setObddet(String obddet) {
        this.obddet = obddet;
    }

    public void setObdxh(String obdxh) {
        this.obdxh = obdxh;
    }

    /**
     * Writes only obdxtgzzsq. The similarly described obdxtgzzsqbj keeps its own value and changes
     * only through setObdxtgzzsqbj.
     */
    public void setObdxtgzzsq(String obdxtgzzsq) {
        this.obdxtgzzsq = obdxtgzzsq;
    }

    /**
     * Writes only obdxtgzzsqbj. Code filling the indicator table into one field leaves the other
     * at its previous value or the empty default.
     */
    public void setObdxtgzzsqbj(String obdxtgzzsqbj) {
        this.obdxtgzzsqbj = obdxtgzzsqbj;
    }

    public void setPmfhcs(String pmfhcs) {
        this.pmfhcs = pmfhcs;
    }

    public void setPmiupr(String pmiupr) {
        this.pmiupr = pmiupr;
    }

    public void setPmwccs(String pmwccs) {
        this.pmwccs = pmwccs;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setQt2CALID(String qt2CALID) {
        this.qt2CALID = qt2CALID;
    }

    public void setQt2CALID1(String qt2CALID1) {
        this.qt2CALID1 = qt2CALID1;
    }

    public void setQt2CALID2(String qt2CALID2) {
        this.qt2CALID2 = qt2CALID2;
    }

    public void setQt2CALID3(String qt2CALID3) {
        this.qt2CALID3 = qt2CALID3;
    }

    public void setQt2CALID4(String qt2CALID4) {
        this.qt2CALID4 = qt2CALID4;
    }

    public void setQt2CALID5(String qt2CALID5) {
        this.qt2CALID5 = qt2CALID5;
    }

    public void setQt2CALID6(String qt2CALID6) {
        this.qt2CALID6 = qt2CALID6;
    }

    public void setQt2CALID7(String qt2CALID7) {
        this.qt2CALID7 = qt2CALID7;
    }

    public void setQt2CALID8(String qt2CALID8) {
        this.qt2CALID8 = qt2CALID8;
    }

    public void setQt2CALID9(String qt2CALID9) {
        this.qt2CALID9 = qt2CALID9;
    }

    public void setQt2CVN(String qt2CVN) {
        this.qt2CVN = qt2CVN;
    }

    public void setQt2CVN1(String qt2CVN1) {
        this.qt2CVN1 = qt2CVN1;
    }

    public void setQt2CVN2(String qt2CVN2) {
        this.qt2CVN2 = qt2CVN2;
    }

    public void setQt2CVN3(String qt2CVN3) {
        this.qt2CVN3 = qt2CVN3;
    }

    public void setQt2CVN4(String qt2CVN4) {
        this.qt2CVN4 = qt2CVN4;
    }

    public void setQt2CVN5(String qt2CVN5) {
        this.qt2CVN5 = qt2CVN5;
    }

    public void setQt2CVN6(String qt2CVN6) {
        this.qt2CVN6 = qt2CVN6;
    }

    public void setQt2CVN7(String qt2CVN7) {
        this.qt2CVN7 = qt2CVN7;
    }

    public void setQt2CVN8(String qt2CVN8) {
        this.qt2CVN8 = qt2CVN8;
    }

    public void setQt2CVN9(String qt2CVN9) {
        this.qt2CVN9 = qt2CVN9;
    }

    /**
     * Module ID setters for the qt2 and qt3 groups are independent. Setting one module's ID leaves
     * that group's calibration slots untouched.
     */
    public void setQt2ModuleID(String qt2ModuleID) {
        this.qt2ModuleID = qt2ModuleID;
    }

    public void setQt3CALID(String qt3CALID) {
        this.qt3CALID = qt3CALID;
    }

    public void setQt3CALID1(String qt3CALID1) {
        this.qt3CALID1 = qt3CALID1;
    }

    public void setQt3CALID2(String qt3CALID2) {
        this.qt3CALID2 = qt3CALID2;
    }

    public void setQt3CALID3(String qt3CALID3) {
        this.qt3CALID3 = qt3CALID3;
    }

    public void setQt3CALID4(String qt3CALID4) {
        this.qt3CALID4 = qt3CALID4;
    }

    public void setQt3CALID5(String qt3CALID5) {
        this.qt3CALID5 = qt3CALID5;
    }

    public void setQt3CALID6(String qt3CALID6) {
        this.qt3CALID6 = qt3CALID6;
    }

    public void setQt3CALID7(String qt3CALID7) {
        this.qt3CALID7 = qt3CALID7;
    }

    public void setQt3CALID8(String qt3CALID8) {
        this.qt3CALID8 = qt3CALID8;
    }

    public void setQt3CALID9(String qt3CALID9) {
        this.qt3CALID9 = qt3CALID9;
    }

    public void setQt3CVN(String qt3CVN) {
        this.qt3CVN = qt3CVN;
    }

    public void setQt3CVN1(String qt3CVN1) {
        this.qt3CVN1 = qt3CVN1;
    }

    public void setQt3CVN2(String qt3CVN2) {
        this.qt3CVN2 = qt3CVN2;
    }

    public void setQt3CVN3(String qt3CVN3) {
        this.qt3CVN3 = qt3CVN3;
    }

    public void setQt3CVN4(String qt3CVN4) {
        this.qt3CVN4 = qt3CVN4;
    }

    public void setQt3CVN5(String qt3CVN5) {
        this.qt3CVN5 = qt3CVN5;
    }

    public void setQt3CVN6(String qt3CVN6) {
        this.qt3CVN6 = qt3CVN6;
    }

    public void setQt3CVN7(String qt3CVN7) {
        this.qt3CVN7 = qt3CVN7;
    }

    public void setQt3CVN8(String qt3CVN8) {
        this.qt3CVN8 = qt3CVN8;
    }

    public void setQt3CVN9(String qt3CVN9) {
        this.qt3CVN9 = qt3CVN9;
    }

    public void setQt3ModuleID(String qt3ModuleID) {
        this.qt3ModuleID = qt3ModuleID;
    }

    public void setQtModuleID(String qtModuleID) {
        this.qtModuleID = qtModuleID;
    }

    public void setQtcalid(String qtcalid) {
        this.qtcalid = qtcalid;
    }

    public void setQtcalid1(String qtcalid1) {
        this.qtcalid1 = qtcalid1;
    }

    public void setQtcalid2(String qtcalid2) {
        this.qtcalid2 = qtcalid2;
    }

    public void setQtcalid3(String qtcalid3) {
        this.qtcalid3 = qtcalid3;
    }

    public void setQtcalid4(String qtcalid4) {
        this.qtcalid4 = qtcalid4;
    }

    public void setQtcalid5(String qtcalid5) {
        this.qtcalid5 = qtcalid5;
    }

    public void setQtcalid6(String qtcalid6) {
        this.qtcalid6 = qtcalid6;
    }

    public void setQtcalid7(String qtcalid7) {
        this.qtcalid7 = qtcalid7;
    }

    public void setQtcalid8(String qtcalid8) {
        this.qtcalid8 = qtcalid8;
    }

    public void setQtcalid9(String qtcalid9) {
        this.qtcalid9 = qtcalid9;
    }

    public void setQtcvn(String qtcvn) {
        this.qtcvn = qtcvn;
    }

    public void setQtcvn1(String qtcvn1) {
        this.qtcvn1 = qtcvn1;
    }

    public void setQtcvn2(String qtcvn2) {
        this.qtcvn2 = qtcvn2;
    }

    public void setQtcvn3(String qtcvn3) {
        this.qtcvn3 = qtcvn3;
    }

    public void setQtcvn4(String qtcvn4) {
        this.qtcvn4 = qtcvn4;
    }

    public void setQtcvn5(String qtcvn5) {
        this.qtcvn5 = qtcvn5;
    }

    public void setQtcvn6(String qtcvn6) {
        this.qtcvn6 = qtcvn6;
    }

    public void setQtcvn7(String qtcvn7) {
        this.qtcvn7 = qtcvn7;
    }

    public void setQtcvn8(String qtcvn8) {
        this.qtcvn8 = qtcvn8;
    }

    public void setQtcvn9(String qtcvn9) {
        this.qtcvn9 = qtcvn9;
    }

    public void setQycq1fhcs(String qycq1fhcs) {
        this.qycq1fhcs = qycq1fhcs;
    }

    public void setQycq1iupr(String qycq1iupr) {
        this.qycq1iupr = qycq1iupr;
    }

    public void setQycq1wccs(String qycq1wccs) {
        this.qycq1wccs = qycq1wccs;
    }

    public void setQycq2fhcs(String qycq2fhcs) {
        this.qycq2fhcs = qycq2fhcs;
    }

    public void setQycq2iupr(String qycq2iupr) {
        this.qycq2iupr = qycq2iupr;
    }

    public void setQycq2wccs(String qycq2wccs) {
        this.qycq2wccs = qycq2wccs;
    }

    public void setRedet(String redet) {
        this.redet = redet;
    }

    public void setRedetterm(String redetterm) {
        this.redetterm = redetterm;
    }

    public void setRlfhcs(String rlfhcs) {
        this.rlfhcs = rlfhcs;
    }

    public void setRliupr(String rliupr) {
        this.rliupr = rliupr;
    }

    public void setRlwccs(String rlwccs) {
        this.rlwccs = rlwccs;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    /**
     * Capitalised like its field. Calling it with null makes getSCRModuleID return null.
     */
    public void setSCRModuleID(String SCRModuleID) {
        this.SCRModuleID = SCRModuleID;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    /**
     * Takes the count as text. A caller moving from "1" to "2" parses, adds and formats outside
     * this class.
     */
    public void setTestTimes(String testTimes) {
        this.testTimes = testTimes;
    }

    public void setTsqkcl(String tsqkcl) {
        this.tsqkcl = tsqkcl;
    }

    public void setTxjg(String txjg) {
        this.txjg = txjg;
    }

    public void setTxyy(String txyy) {
        this.txyy = txyy;
    }

    public void setVcinumber(String vcinumber) {
        this.vcinumber = vcinumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWgjc(String wgjc) {
        this.wgjc = wgjc;
    }

    public void setYcpfglczzdtxsfzc(String ycpfglczzdtxsfzc) {
        this.ycpfglczzdtxsfzc = ycpfglczzdtxsfzc;
    }

    /**
     * All-capitals name matching its getter. Stores the argument with no check.
     */
    public void setZTBYZ(String ZTBYZ) {
        this.ZTBYZ = ZTBYZ;
    }

    public void setZyylfhcs(String zyylfhcs) {
        this.zyylfhcs = zyylfhcs;
    }

    public void setZyyliupr(String zyyliupr) {
        this.zyyliupr = zyyliupr;
    }

    /**
     * Last setter in the alphabetical run. A newly added field needs its own getter and setter
     * added at their sorted positions, since no generic or reflective accessor exists here.
     */
    public void setZyylwccs(String zyylwccs) {
        this.zyylwccs = zyylwccs;
    }
}
