/*
 * Holds the fixed codes used to build and read messages for an OBD data exchange: two pairs of
 * request-return status strings, twenty byte-valued head markers, and several hundred string codes
 * of four, six or eight characters for vehicle, fault, battery, motor, sensor and calibration
 * fields. The class has no methods and no mutable state, and every member is a public static final
 * constant that other code reads directly. Codes are not unique across the class, so a value
 * identifies a field only together with the group or message it is used in.
 */
package com.jallalor.mds.sdk.obdproject.anche;

/**
 * With no declared constructor the compiler supplies a public no-argument one, but an instance
 * carries nothing, so members are reached through the class name. Every field is a compile-time
 * constant that javac copies into each class that reads it, so after changing a value all callers
 * must be recompiled or they keep the old text.
 */
public class AnCheProtocol {

    /**
     * AN_CHE_REQUEST_RETURN_SUCCESS and WAN_GUO_REQUEST_RETURN_SUCCESS share the text "1", so a
     * success check gives the same answer with either constant. A reply read from a stream or
     * parsed at run time is a separate String object, so compare it with equals rather than ==,
     * which tests identity and can miss equal text.
     */
    public static final String AN_CHE_REQUEST_RETURN_SUCCESS = "1";

    public static final String AN_CHE_REQUEST_RETURN_FAILED = "";

    /**
     * The WAN_GUO pair uses "1" for success and "2" for failure. Any other reply text, null
     * included, matches neither constant, so code that branches on this pair has to handle that
     * third outcome itself.
     */
    public static final String WAN_GUO_REQUEST_RETURN_SUCCESS = "1";

    public static final String WAN_GUO_REQUEST_RETURN_FAILED = "2";

    /******车辆信息******/
    /**    新能源车的车架号 */
    public static final String newenergyvin = "0100";
    /**    承载式车载终端的车架号 */
    public static final String vin = "0200";
    /**    ECU名称 */
    public static final String ecuname = "1000";
    public static final String gzdm = "";
    /**
     * carstate "0600" starts a run 0600 to 0614 that ends at dcdctemperature, and its first ten
     * values, 0600 to 0609, are the same texts as fdjcalcvn through fdjcalcvn9. A map from code to
     * name built over the whole class keeps one entry per key, and a String switch cannot list two
     * of these constants as separate cases, so codes must be looked up within one group at a time.
     */
    public static final String carstate = "0600";
    /**
     * pressuredcdc "0711" closes the run that starts at fuelcellvolt "0700"; there hydrogenmaxpres
     * "0709" is followed by hydrogenmaxpresno "0710", with no letter between, so next codes in
     * this run are counted in plain decimal.
     */
    public static final String pressuredcdc = "0711";

    /******数据栏******/
    /**    车速 */
    public static final String speed = "0204";
    /**
     * cyspeed "0101" opens a run of cy-prefixed codes that sit beside unprefixed names in the 02xx
     * run, for example cyobdxh "0111" and obdxh "020D", or cyjywd "010E" and jywd "020A". The
     * distance between partners is not fixed, so one code cannot be computed from the other.
     */
    public static final String cyspeed = "0101";
    /**    故障指示灯亮起时间 */
    public static final String gzzsqdlyzsj = "01077000";
    /**
     * The 01xx run goes 0100 (ymkd), 0101 to 0109, then 010A to 010F, then 0110 to 0114 and 0118;
     * the letters mean that here 0109 is followed by 010A, not 0110.
     */
    public static final String yhl = "0106";
    public static final String nox = "0107";
    public static final String nspsl = "0108";
    public static final String pqwd = "0109";
    /**
     * Codes holding the letters A to F, such as "010A" here or "020A" for jywd, make
     * Integer.parseInt without a radix throw NumberFormatException, so keep codes as strings and
     * compare them with equals.
     */
    public static final String klbjqyc = "010A";
    public static final String egrkd = "010B";
    public static final String rypsyl = "010C";
    public static final String cyfdjlqywd = "010D";
    public static final String cyjywd = "010E";
    /**
     * dcdc "0608" is the same text as fdjcalcvn8, and soc "0607" as fdjcalcvn7, so a check on this
     * code alone cannot tell the two fields apart.
     */
    public static final String dcdc = "0608";


    /******故障******/
    /**    故障描述 */
    public static final String faultinforna = "0402";
    /**    故障码 */
    public static final String faultinfornacode = "0403";
    /**    故障描述 */
    public static final String faultinfornb = "0404";
    /**    故障码 */
    public static final String faultinfornbcode = "0405";
    /**    故障描述 */
    public static final String faultinfornc = "0406";
    /**    故障码 */
    public static final String faultinfornccode = "0407";
    /**    故障描述 */
    public static final String faultinfornd = "0408";
    /**    故障码 */
    public static final String faultinforndcode = "0409";


    /******新能源******/
    /**    警报状态 */
    public static final String alarmsign = "0401";
    /**    电池总电压*/
    public static final String allvoltage = "0605";
    /**    电池总电流*/
    public static final String allcurrent = "0606";
    /**
     * The six-character motor codes come in twins: the unsuffixed name uses prefix "0801" and the
     * name ending in 1 uses "0802" with the same last two digits. For example drmotorrpm is
     * "080104" and drmotorrpm1 is "080204"; eight such pairs run from 01 (drivemotorserial) to 08
     * (motorcontrcurrent).
     */
    public static final String drmotorcontrtemp = "080103";
    /**    电机转速*/
    public static final String drmotorrpm = "080104";
    /**    电机扭矩*/
    public static final String drmotornm = "080105";
    /**    电机温度*/
    public static final String drmotortemp = "080106";
    /**    电机控制器电压*/
    public static final String motorcontrvolt = "080107";
    /**    电机控制器电流*/
    public static final String motorcontrcurrent = "080108";
    /**
     * jcmjdkd "0200" has the same text as vin and gpsstate, and newenergyvin "0100" the same as
     * ymkd, so any lookup that takes only the code returns whichever name it meets first.
     */
    public static final String jcmjdkd = "0200";
    /**
     * maxvsubsysno "0300" begins twelve consecutive codes, 0300 to 0311, that end at
     * mintemperature; the count goes 0309 to 0310 in decimal.
     */
    public static final String maxvsubsysno = "0300";
    public static final String maxvsubsyscode = "0301";
    /**       最高电池电压值*/
    public static final String maxcellvolt = "0302";
    /**    最低电压电池子系统号*/
    public static final String minvsubsysno = "0303";
    /**    最低电池单体代码*/
    public static final String minvsubsyscode = "0304";
    /**    最低电池电压值*/
    public static final String mincellvolt = "0305";
    /**    最高温度子系统号*/
    public static final String maxtempsysno = "0306";
    /**    最高温度单体代码*/
    public static final String maxtempsyscode = "0307";
    /**    最高温度点的检测温度值*/
    public static final String maxtemperature = "0308";
    /**    最低温度子系统号*/
    public static final String mintempsysno = "0309";
    /**    最低温度单体代码*/
    public static final String mintempsyscode = "0310";
    /**
     * mintemperature "0311" is the last of the 03xx run; a new field after it would take 0312
     * under the decimal counting used here, whereas the 01xx run uses letters after 09.
     */
    public static final String mintemperature = "0311";


    /******传感器数据流******/
    public static final String ygyl = "01035000";
    public static final String zldpskzyla = "01110000";
    public static final String zyylcgqa = "01112001";
    /**
     * dlbab "01037000" pairs with ycgqdyab "01037001", just as dlbaa "01036000" pairs with
     * ycgqdyaa "01036001": same group, index 000 for the first name and 001 for the second.
     */
    public static final String dlbab = "01037000";
    public static final String qcgzmhcs = "01048000";
    public static final String zldzyyla = "01112000";
    public static final String jqmjdwz = "01017000";
    public static final String dlbaa = "01036000";
    public static final String zlkqllcgqa = "01102000";
    public static final String dzdjzgzm = "01002000";
    public static final String lqywd = "01005000";
    public static final String fdjzs = "01012000";
    public static final String zldygyla = "01109000";
    public static final String zldpskzylb = "01110002";
    /**
     * sjgyw "01133002" is index 002 of group 133, which also holds sjpzsh at 000, zlpksh at 001
     * and noxjgmsjh at 003.
     */
    public static final String sjgyw = "01133002";

    /**
     * From here declarations follow the ASCII order of their names, upper case before lower case,
     * and not the section headings above, so a constant's place in the list says nothing about its
     * group. AC "5027" and ZF "5026" belong to the 50xx codes, which run from mft "5000" with
     * gaps.
     */
    public static final String AC = "5027";
    /**
     * The twenty byte heads hold twenty different values, so a switch on a byte may list all of
     * them as cases. They are typed byte: an int from InputStream.read, which lies in 0 to 255,
     * must be cast to byte before it is compared with them.
     */
    public static final byte ALL_DATA_STREAM_HEAD = 3;
    public static final byte DATA_STREAM_RESULT_DATA_HEAD = 14;
    /**
     * The ModuleID codes share their leading digit with a CALID and CVN family: ENGModuleID "0699"
     * with fdjcalid "0400" and fdjcalcvn "0600", SCRModuleID "1699" with hcccalid "1400" and
     * hcccvn "1600", and qt, qt2 and qt3 with leading digits 2, 3 and 4.
     */
    public static final String ENGModuleID = "0699";
    public static final byte MULTI_DATA_STREAM_HEAD = 2;
    public static final byte NETWORK_CHECK_HEAD = 0;
    public static final byte RESPONSE_CHECK_RESULT_HEAD = 10;
    public static final byte RESPONSE_RESET_HEAD = 19;
    public static final String SCRModuleID = "1699";
    public static final byte SEND_BLUETOOTH_STATUS = 25;
    public static final byte SEND_DTC_DATA_HEAD = 17;
    public static final byte SEND_ERROR_DATA_HEAD = 4;
    /**
     * SEND_FILE_HEAD is negative because Java bytes are signed; read as unsigned it is 238 (0xEE).
     * A check such as (b & 0xFF) == SEND_FILE_HEAD compares 238 with -18 and is false, so compare
     * the raw byte or cast the int back to byte first.
     */
    public static final byte SEND_FILE_HEAD = -18;
    public static final byte SEND_IMAGE_HEAD = 20;
    public static final byte SEND_JSON_DATA_STREAM_HEAD = 21;
    public static final byte SEND_JSON_DATA_STREAM_HEAD_FOR_ONE = 23;
    public static final byte SEND_MULTI_DATA_STREAM_HEAD = 6;
    public static final byte SEND_SINGLE_DATA_STREAM_HEAD = 5;
    public static final byte SEND_SOFTWARE_VERSION = 24;
    public static final byte SEND_START_OBD = 26;
    public static final byte SEND_TIME_HEAD = 22;
    public static final byte SINGLE_DATA_STREAM_HEAD = 1;
    public static final byte WAIT_CHECK_CAR_HEAD = 7;
    public static final String ZF = "5026";
    public static final String batterystate = "0601";
    public static final String brakepedal = "0612";
    /**
     * cch "5011" is the same text as scr. In the 50xx codes the pairs doc and qychq ("5010"), cch
     * and scr ("5011"), dpf and ycgqjrq ("5016"), and cyfqzxh and qyfqzxh ("5017") share a code,
     * so a reply containing one of these texts alone does not pick between the names.
     */
    public static final String cch = "5011";
    public static final String ccp = "5012";
    /**
     * The four chjwd codes do not follow the name order: chjwdaa is group 060, chjwdba 061,
     * chjwdab 062 and chjwdbb 063, so the second letter moves the group by two and the third by
     * one.
     */
    public static final String chjwdaa = "01060000";
    public static final String chjwdab = "01062000";
    public static final String chjwdba = "01061000";
    public static final String chjwdbb = "01063000";
    /**
     * The 08xx codes come in triples per name stem: wccs and fhcs take two neighbouring numbers,
     * and iupr is taken from a separate run starting at 0820. chq1 is 0802, 0803 and 0820; chq2 is
     * 0804, 0805 and 0821. From krbbph1 (0829 to 0831) onward the iupr code follows directly after
     * fhcs.
     */
    public static final String chq1fhcs = "0803";
    public static final String chq1iupr = "0820";
    public static final String chq1wccs = "0802";
    public static final String chq2fhcs = "0805";
    public static final String chq2iupr = "0821";
    public static final String chq2wccs = "0804";
    public static final String chzh = "5020";
    public static final String clobdrz = "01028000";
    public static final String cloillx = "01081000";
    public static final String clpfyq = "01095000";
    public static final String clwchyhq = "5018";
    public static final String cqlqqwdaa = "01119000";
    public static final String cqlqqwdab = "01119001";
    public static final String cqlqqwdba = "01119002";
    public static final String cqlqqwdbb = "01119003";
    public static final String cqryxzza = "01007000";
    public static final String cqryxzzb = "01009000";
    public static final String crankshaftspeed = "0501";
    public static final String cscgq = "01013000";
    /**
     * The 11xx codes use the same triple form: nmhc is 1102, 1103 and 1116, while cyegrvvt is
     * 1112, 1113 and 1121, with iupr codes running from 1116 upward apart from their pairs.
     */
    public static final String cyegrvvtfhcs = "1113";
    public static final String cyegrvvtiupr = "1121";
    public static final String cyegrvvtwccs = "1112";
    public static final String cyfqzxh = "5017";
    public static final String cygzmljxssj = "0118";
    public static final String cyjql = "0104";
    public static final String cyjwlglqajqkyl = "01122001";
    public static final String cyjwlglqapqkyl = "01122002";
    public static final String cyjwlglqaylc = "01122000";
    public static final String cyjwlglqbjqkyl = "01123001";
    public static final String cyjwlglqbpqkyl = "01123002";
    public static final String cyjwlglqbylc = "01123000";
    public static final String cyljxslc = "0112";
    public static final String cymilxslc = "0110";
    public static final String cyobdxh = "0111";
    public static final String cyobdxtgzzsq = "010F";
    public static final String cyzhuansu = "0103";
    public static final String dcdctemperature = "0614";
    /**
     * dhxhjs "0801" is also the first four characters of the six-character motor codes such as
     * drivemotorserial "080101", so matching received codes by prefix with startsWith("0801")
     * selects both kinds.
     */
    public static final String dhxhjs = "0801";
    public static final String dlbaaz = "01052000";
    public static final String dlbabz = "01053000";
    public static final String dlbac = "01038000";
    public static final String dlbacz = "01054000";
    public static final String dlbad = "01039000";
    public static final String dlbadz = "01055000";
    public static final String dlbba = "01040000";
    public static final String dlbbaz = "01056000";
    public static final String dlbbb = "01041000";
    public static final String dlbbbz = "01057000";
    public static final String dlbbc = "01042000";
    public static final String dlbbcz = "01058000";
    public static final String dlbbd = "01043000";
    public static final String dlbbdz = "01059000";
    public static final String doc = "5010";
    public static final String dpf = "5016";
    public static final String dpfqajqwdcgq = "01124000";
    public static final String dpfqapqwdcgq = "01124001";
    public static final String dpfqbjqwdcgq = "01124002";
    public static final String dpfqbpqwdcgq = "01124003";
    public static final String dqryxzaa = "01020001";
    public static final String dqryxzab = "01021001";
    public static final String dqryxzac = "01022001";
    public static final String dqryxzad = "01023001";
    public static final String dqryxzba = "01024001";
    public static final String dqryxzbb = "01025001";
    public static final String dqryxzbc = "01026001";
    public static final String dqryxzbd = "01027001";
    public static final String dqryxzza = "01006000";
    public static final String dqryxzzb = "01008000";
    public static final String dqy = "01051000";
    public static final String drivemotorserial = "080101";
    public static final String drivemotorserial1 = "080201";
    /**
     * drivemotorsno "0800" has the same text as obdjstjmz, so these two names are told apart only
     * by the message they appear in.
     */
    public static final String drivemotorsno = "0800";
    public static final String drivemotorstate = "080102";
    public static final String drivemotorstate1 = "080202";
    public static final String drmotorcontrtemp1 = "080203";
    public static final String drmotornm1 = "080205";
    public static final String drmotorrpm1 = "080204";
    public static final String drmotortemp1 = "080206";
    public static final String eckq = "5022";
    public static final String eckqpsxtfhcs = "0813";
    public static final String eckqpsxtiupr = "0825";
    public static final String eckqpsxtwccs = "0812";
    public static final String eecs = "5014";
    public static final String egragz = "01105002";
    public static final String egrbgz = "01105005";
    public static final String egrfqgz = "01045000";
    public static final String egrvvtfhcs = "0811";
    public static final String egrvvtiupr = "0824";
    public static final String egrvvtwccs = "0810";
    public static final String eiaecdazyzsj = "01129000";
    public static final String eiaecdbzyzsj = "01129001";
    public static final String eiaecdczyzsj = "01129002";
    public static final String eiaecddzyzsj = "01129003";
    public static final String eiaecdezyzsj = "01129004";
    public static final String eiaecdfzyzsj = "01130000";
    public static final String eiaecdgzyzsj = "01130001";
    public static final String eiaecdhzyzsj = "01130002";
    public static final String eiaecdizyzsj = "01130003";
    public static final String eiaecdjzyzsj = "01130004";
    public static final String engstate = "0500";
    public static final String evapfhcs = "0815";
    public static final String evapiupr = "0826";
    public static final String evapwccs = "0814";
    /**
     * fdjcalcvn uses "0600" and fdjcalcvn1 to fdjcalcvn9 add their suffix digit as the last
     * character, so fdjcalcvn7 is "0607"; the same rule gives fdjcalid "0400" to fdjcalid9 "0409".
     */
    public static final String fdjcalcvn = "0600";
    public static final String fdjcalcvn1 = "0601";
    public static final String fdjcalcvn2 = "0602";
    public static final String fdjcalcvn3 = "0603";
    public static final String fdjcalcvn4 = "0604";
    public static final String fdjcalcvn5 = "0605";
    public static final String fdjcalcvn6 = "0606";
    public static final String fdjcalcvn7 = "0607";
    public static final String fdjcalcvn8 = "0608";
    public static final String fdjcalcvn9 = "0609";
    /**
     * The ten fdjcalid codes 0400 to 0409 are the same texts as maxalarmlevel, alarmsign and the
     * eight faultinforn description and code fields, which take 0402 to 0409 in pairs: a
     * description on the even number, its code on the next odd one.
     */
    public static final String fdjcalid = "0400";
    public static final String fdjcalid1 = "0401";
    public static final String fdjcalid2 = "0402";
    public static final String fdjcalid3 = "0403";
    public static final String fdjcalid4 = "0404";
    public static final String fdjcalid5 = "0405";
    public static final String fdjcalid6 = "0406";
    public static final String fdjcalid7 = "0407";
    public static final String fdjcalid8 = "0408";
    public static final String fdjcalid9 = "0409";
    public static final String fdjcknj = "01099000";
    public static final String fdjdsnza = "01100000";
    public static final String fdjdsnzb = "01100001";
    public static final String fdjdsnzc = "01100002";
    public static final String fdjdsnzd = "01100003";
    public static final String fdjdsnze = "01100004";
    public static final String fdjgyl = "01094000";
    public static final String fdjjywd = "01092000";
    public static final String fdjlqywd = "0209";
    public static final String fdjlqywda = "01103000";
    public static final String fdjlqywdb = "01103001";
    public static final String fdjnj = "0113";
    public static final String fdjnjz = "0114";
    public static final String fdjzdssj = "01127001";
    public static final String fdyxsj = "01031000";
    public static final String fdzzyzsj = "01127000";
    public static final String fqcgq = "5024";
    public static final String fqfhcs = "1111";
    public static final String fqiupr = "1120";
    public static final String fqtjfawz = "01114001";
    public static final String fqtjfbwz = "01114003";
    public static final String fqwccs = "1110";
    public static final String fqwdzaa = "01120000";
    public static final String fqwdzab = "01120001";
    public static final String fqwdzac = "01120002";
    public static final String fqwdzad = "01120003";
    public static final String fqwdzba = "01121000";
    public static final String fqwdzbb = "01121001";
    public static final String fqwdzbc = "01121002";
    public static final String fqwdzbd = "01121003";
    public static final String fqylcgqa = "01115000";
    public static final String fqylcgqb = "01115001";
    public static final String fqzxhwdaa = "01107000";
    public static final String fqzxhwdab = "01107001";
    public static final String fqzxhwdba = "01107002";
    public static final String fqzxhwdbb = "01107003";
    public static final String fst = "5001";
    public static final String fuelcellcurrent = "0701";
    public static final String fuelcellrate = "0702";
    public static final String fuelcellvolt = "0700";
    public static final String fuelrate = "0502";
    public static final String fueltempprobes = "0703";
    public static final String fujsz = "01004000";
    public static final String fycgqcqryxza = "01086000";
    public static final String fycgqcqryxzb = "01088000";
    public static final String fycgqdqryxza = "01085000";
    public static final String fycgqdqryxzb = "01087000";
    public static final String gear = "0609";
    public static final String gl = "0102";
    public static final String glkqxs = "0203";
    public static final String gpf1fhcs = "0836";
    public static final String gpf1iupr = "0837";
    public static final String gpf1wccs = "0835";
    public static final String gpf2fhcs = "0839";
    public static final String gpf2iupr = "0840";
    public static final String gpf2wccs = "0838";
    public static final String gpsstate = "0200";
    public static final String gzmljxssj = "0212";
    /**
     * hcccalid "1400" to hcccalid9 "1409" and hcccvn "1600" to hcccvn9 "1609" repeat the fdjcalid
     * and fdjcalcvn pattern with leading digit 1.
     */
    public static final String hcccalid = "1400";
    public static final String hcccalid1 = "1401";
    public static final String hcccalid2 = "1402";
    public static final String hcccalid3 = "1403";
    public static final String hcccalid4 = "1404";
    public static final String hcccalid5 = "1405";
    public static final String hcccalid6 = "1406";
    public static final String hcccalid7 = "1407";
    public static final String hcccalid8 = "1408";
    public static final String hcccalid9 = "1409";
    public static final String hcccvn = "1600";
    public static final String hcccvn1 = "1601";
    public static final String hcccvn2 = "1602";
    public static final String hcccvn3 = "1603";
    public static final String hcccvn4 = "1604";
    public static final String hcccvn5 = "1605";
    public static final String hcccvn6 = "1606";
    public static final String hcccvn7 = "1607";
    public static final String hcccvn8 = "1608";
    public static final String hcccvn9 = "1609";
    public static final String hhdlssdcsj = "01091000";
    public static final String hjwd = "01070000";
    public static final String hycq1fhcs = "0817";
    public static final String hycq1iupr = "0827";
    public static final String hycq1wccs = "0816";
    public static final String hycq2fhcs = "0819";
    public static final String hycq2iupr = "0828";
    public static final String hycq2wccs = "0818";
    public static final String hydrogenmaxconc = "0707";
    public static final String hydrogenmaxconcno = "0708";
    public static final String hydrogenmaxpres = "0709";
    public static final String hydrogenmaxpresno = "0710";
    public static final String hydrogenmaxprobes = "0706";
    public static final String hydrogenmaxtemp = "0705";
    public static final String icm = "5002";
    public static final String jdfhz = "01067000";
    public static final String jjrlbfb = "01082000";
    public static final String jql = "0206";
    public static final String jqllaxdkz = "01106001";
    public static final String jqllbxdkz = "01106003";
    public static final String jqmaxdwz = "01108001";
    public static final String jqmbxdwz = "01108003";
    public static final String jqmxdwza = "01069000";
    public static final String jqmxdwzb = "01071000";
    public static final String jqmxdwzc = "01072000";
    public static final String jqmxdwzd = "01073000";
    public static final String jqmxdwze = "01074000";
    public static final String jqmxdwzf = "01075000";
    public static final String jqqgbmwd = "01132000";
    public static final String jqqgjdylaa = "01135000";
    public static final String jqqgjdylbb = "01135001";
    public static final String jqqgjdylz = "01011000";
    public static final String jqwd = "01015000";
    public static final String jqwdaa = "01104000";
    public static final String jqwdab = "01104001";
    public static final String jqwdac = "01104002";
    public static final String jqwdba = "01104003";
    public static final String jqwdbb = "01104004";
    public static final String jqwdbc = "01104005";
    public static final String jqyl = "0207";
    public static final String jrch = "5021";
    public static final String jsfhz = "0201";
    public static final String jsyzldfdjnzb = "01097000";
    public static final String jywd = "020A";
    public static final String kbjhxzwlzya = "01113001";
    public static final String kbjhxzwlzyb = "01113003";
    public static final String krbbph1fhcs = "0830";
    public static final String krbbph1iupr = "0831";
    public static final String krbbph1wccs = "0829";
    public static final String krbbph2fhcs = "0833";
    public static final String krbbph2iupr = "0834";
    public static final String krbbph2wccs = "0832";
    public static final String kzmkdy = "01066000";
    public static final String latitude = "0202";
    public static final String ljmileage = "2300";
    public static final String ljxslc = "020E";
    public static final String longitude = "0201";
    public static final String lzkqjql = "01016000";
    public static final String maxalarmlevel = "0400";
    public static final String mft = "5000";
    public static final String milxslc = "020C";
    public static final String milxslcMIL = "01033000";
    public static final String motorcontrcurrent1 = "080208";
    public static final String motorcontrvolt1 = "080207";
    public static final String nbcjzdynoxnte = "01125002";
    public static final String nbcjzdypmnte = "01126002";
    public static final String nbnoxkzq = "01125000";
    public static final String nbpwkzq = "01126000";
    public static final String newenergyspeed = "0603";
    public static final String nmhcfhcs = "1103";
    public static final String nmhciupr = "1116";
    public static final String nmhcwccs = "1102";
    public static final String noxcgqndaa = "01131000";
    public static final String noxcgqndab = "01131001";
    public static final String noxfhcs = "1105";
    public static final String noxiupr = "1117";
    public static final String noxjgmsjh = "01133003";
    public static final String noxjhqntebz = "01125003";
    public static final String noxjhqpmbz = "01126003";
    public static final String noxwccs = "1104";
    public static final String noxxffhcs = "1107";
    public static final String noxxfiupr = "1118";
    public static final String noxxfwccs = "1106";
    public static final String obdjstjmz = "0800";
    public static final String obdxh = "020D";
    public static final String obdxtgzzsq = "020B";
    public static final String odo = "0604";
    public static final String pmcgqndaa = "01134000";
    public static final String pmcgqndba = "01134001";
    public static final String pmfhcs = "1109";
    public static final String pmiupr = "1119";
    public static final String pmwccs = "1108";
    public static final String probetemp = "0704";
    public static final String pskzyla = "01110001";
    public static final String pskzylb = "01110003";
    public static final String ptoPTO = "01030000";
    public static final String ptocszt = "01101000";
    public static final String ptojhszyzsj = "01127002";
    public static final String pyzs = "01093000";
    public static final String qcgzmhdyzsj = "01078000";
    public static final String qgdhtqj = "01014000";
    public static final String qigzmhjl = "01049000";
    /**
     * The qt2 codes use leading digit 3: qt2CALID7 is "3407" and qt2CVN2 is "3602". The qt3 codes
     * use 4 in the same way, and qtcalid and qtcvn use 2.
     */
    public static final String qt2CALID = "3400";
    public static final String qt2CALID1 = "3401";
    public static final String qt2CALID2 = "3402";
    public static final String qt2CALID3 = "3403";
    public static final String qt2CALID4 = "3404";
    public static final String qt2CALID5 = "3405";
    public static final String qt2CALID6 = "3406";
    public static final String qt2CALID7 = "3407";
    public static final String qt2CALID8 = "3408";
    public static final String qt2CALID9 = "3409";
    public static final String qt2CVN = "3600";
    public static final String qt2CVN1 = "3601";
    public static final String qt2CVN2 = "3602";
    public static final String qt2CVN3 = "3603";
    public static final String qt2CVN4 = "3604";
    public static final String qt2CVN5 = "3605";
    public static final String qt2CVN6 = "3606";
    public static final String qt2CVN7 = "3607";
    public static final String qt2CVN8 = "3608";
    public static final String qt2CVN9 = "3609";
    public static final String qt2ModuleID = "3699";
    public static final String qt3CALID = "4400";
    public static final String qt3CALID1 = "4401";
    public static final String qt3CALID2 = "4402";
    public static final String qt3CALID3 = "4403";
    public static final String qt3CALID4 = "4404";
    public static final String qt3CALID5 = "4405";
    public static final String qt3CALID6 = "4406";
    public static final String qt3CALID7 = "4407";
    public static final String qt3CALID8 = "4408";
    public static final String qt3CALID9 = "4409";
    public static final String qt3CVN = "4600";
    public static final String qt3CVN1 = "4601";
    public static final String qt3CVN2 = "4602";
    public static final String qt3CVN3 = "4603";
    public static final String qt3CVN4 = "4604";
    public static final String qt3CVN5 = "4605";
    public static final String qt3CVN6 = "4606";
    public static final String qt3CVN7 = "4607";
    public static final String qt3CVN8 = "4608";
    public static final String qt3CVN9 = "4609";
    public static final String qt3ModuleID = "4699";
    public static final String qtModuleID = "2699";
    /**
     * qtcalid "2400" to qtcalid9 "2409" and qtcvn "2600" to qtcvn9 "2609" form the leading-2
     * family that goes with qtModuleID "2699".
     */
    public static final String qtcalid = "2400";
    public static final String qtcalid1 = "2401";
    public static final String qtcalid2 = "2402";
    public static final String qtcalid3 = "2403";
    public static final String qtcalid4 = "2404";
    public static final String qtcalid5 = "2405";
    public static final String qtcalid6 = "2406";
    public static final String qtcalid7 = "2407";
    public static final String qtcalid8 = "2408";
    public static final String qtcalid9 = "2409";
    public static final String qtcvn = "2600";
    public static final String qtcvn1 = "2601";
    public static final String qtcvn2 = "2602";
    public static final String qtcvn3 = "2603";
    public static final String qtcvn4 = "2604";
    public static final String qtcvn5 = "2605";
    public static final String qtcvn6 = "2606";
    public static final String qtcvn7 = "2607";
    public static final String qtcvn8 = "2608";
    public static final String qtcvn9 = "2609";
    public static final String qycgqxha = "0208";
    /**
     * qycgqxhv "0202" is the same text as latitude, and jsfhz "0201" as longitude, so code that
     * reads position fields cannot rely on these texts alone.
     */
    public static final String qycgqxhv = "0202";
    public static final String qychq = "5010";
    public static final String qycq1fhcs = "0807";
    public static final String qycq1iupr = "0822";
    public static final String qycq1wccs = "0806";
    public static final String qycq2fhcs = "0809";
    public static final String qycq2iupr = "0823";
    public static final String qycq2wccs = "0808";
    public static final String qyfqzxh = "5017";
    public static final String resistance = "0610";
    public static final String rlfhcs = "1124";
    public static final String rliupr = "1125";
    public static final String rlwccs = "1123";
    public static final String runstate = "0602";
    public static final String rykqdlb = "01068000";
    public static final String ryxitzta = "01003000";
    public static final String ryxitztb = "01003001";
    public static final String ryywsr = "01047000";
    public static final String ryzfpfxtzqjdyl = "01083000";
    public static final String ryzqpfxtzqyl = "01084000";
    public static final String ryzqyaz = "01050000";
    public static final String sais = "5013";
    public static final String scr = "5011";
    public static final String sdbsqkd = "01101002";
    public static final String sjegrazkb = "01105001";
    public static final String sjegrbzkb = "01105004";
    public static final String sjlnjbfb = "01098000";
    public static final String sjpzsh = "01133000";
    public static final String soc = "0607";
    public static final String soh = "0613";
    public static final String throttlepedal = "0611";
    public static final String vgtakzzt = "01113004";
    public static final String vgtbkzzt = "01113005";
    public static final String wbnoxkzq = "01125001";
    public static final String wbpwkzq = "01126001";
    /**
     * Group 117 holds wlzyqaysjjqwe at index 000, wlzyqbysjjqwe at 001, wlzyqawljqd at 002 and
     * wlzyqawlpqd at 003; group 118 holds wlzyqbysjjqwd, wlzyqbysjpqwd, wlzyqbwljqwd and
     * wlzyqbwlpqwd at 000 to 003.
     */
    public static final String wlzyqawljqd = "01117002";
    public static final String wlzyqawlpqd = "01117003";
    public static final String wlzyqaysjjqwe = "01117000";
    public static final String wlzyqazs = "01116000";
    public static final String wlzyqbwljqwd = "01118002";
    public static final String wlzyqbwlpqwd = "01118003";
    public static final String wlzyqbysjjqwd = "01118000";
    public static final String wlzyqbysjjqwe = "01117001";
    public static final String wlzyqbysjpqwd = "01118001";
    public static final String wlzyqbzs = "01116001";
    public static final String wlzyqysjqa = "01111000";
    public static final String wlzyqysjqb = "01111001";
    public static final String xdqgzkryyl = "01034000";
    public static final String ycgawzz = "01029000";
    public static final String ycgq = "5015";
    /**
     * Each ycgqdl code uses index 001 in the same group as a dlb…z code at index 000: ycgqdlaa
     * "01052001" and dlbaaz "01052000", up to ycgqdlbd "01059001" and dlbbdz "01059000".
     */
    public static final String ycgqdlaa = "01052001";
    public static final String ycgqdlab = "01053001";
    public static final String ycgqdlac = "01054001";
    public static final String ycgqdlad = "01055001";
    public static final String ycgqdlba = "01056001";
    public static final String ycgqdlbb = "01057001";
    public static final String ycgqdlbc = "01058001";
    public static final String ycgqdlbd = "01059001";
    /**
     * The ycgqdy codes run groups 036 to 043 at index 001, alongside dlbaa to dlbbd at index 000
     * in the same groups, for example ycgqdyba "01040001" and dlbba "01040000".
     */
    public static final String ycgqdyaa = "01036001";
    public static final String ycgqdyab = "01037001";
    public static final String ycgqdyac = "01038001";
    public static final String ycgqdyad = "01039001";
    public static final String ycgqdyba = "01040001";
    public static final String ycgqdybb = "01041001";
    public static final String ycgqdybc = "01042001";
    public static final String ycgqdybd = "01043001";
    public static final String ycgqh = "5025";
    public static final String ycgqjc = "5023";
    public static final String ycgqjrq = "5016";
    /**
     * The ycgqscdy codes take groups 020 to 027 at index 000 and the dqryxz codes take the same
     * groups at index 001, so ycgqscdybc "01026000" pairs with dqryxzbc "01026001".
     */
    public static final String ycgqscdyaa = "01020000";
    public static final String ycgqscdyab = "01021000";
    public static final String ycgqscdyac = "01022000";
    public static final String ycgqscdyad = "01023000";
    public static final String ycgqscdyba = "01024000";
    public static final String ycgqscdybb = "01025000";
    public static final String ycgqscdybc = "01026000";
    public static final String ycgqscdybd = "01027000";
    public static final String ycgqwz = "01019000";
    public static final String ygjdyl = "01089000";
    public static final String ygwda = "01109002";
    public static final String ygwdb = "01109005";
    public static final String ygyla = "01109001";
    public static final String ygylb = "01109004";
    public static final String ygylz = "01010000";
    public static final String ymkd = "0100";
    public static final String ymtbwz = "01090000";
    public static final String yrsdzt = "01101003";
    public static final String zdbsqkd = "01101001";
    public static final String zhuansu = "0205";
    public static final String zldegr = "01044000";
    public static final String zldjqmzxqkz = "01076000";
    public static final String zldkbjhxzwlzya = "01113000";
    public static final String zldkbjhxzwlzyb = "01113002";
    public static final String zldygylb = "01109003";
    public static final String zldzyylb = "01112003";
    public static final String zleckqps = "01018000";
    /**
     * Groups with a and b sets give the a set the lower indexes: in group 105 zlegrazkb, sjegrazkb
     * and egragz are 000 to 002, and zlegrbzkb, sjegrbzkb and egrbgz are 003 to 005. Groups 109
     * and 112 split the same way.
     */
    public static final String zlegrazkb = "01105000";
    public static final String zlegrbzkb = "01105003";
    public static final String zlegrtjfawz = "01114000";
    public static final String zlegrtjfbwz = "01114002";
    /**
     * Groups 106 and 108 split four ways: zljqllakz 000, jqllaxdkz 001, zljqllbkz 002 and
     * jqllbxdkz 003, and likewise zljqmzxqakz, jqmaxdwz, zljqmzxqbkz and jqmbxdwz in group 108.
     */
    public static final String zljqllakz = "01106000";
    public static final String zljqllbkz = "01106002";
    public static final String zljqmzxqakz = "01108000";
    public static final String zljqmzxqbkz = "01108002";
    public static final String zlkqllcgqb = "01102001";
    public static final String zlpksh = "01133001";
    public static final String zlzfjh = "01046000";
    public static final String zyyl = "0105";
    public static final String zyylakzzt = "01112002";
    public static final String zyylbkzzt = "01112005";
    public static final String zyylcgqb = "01112004";
    /**
     * zyylwccs "1114", zyylfhcs "1115" and zyyliupr "1122" form the last triple that splits iupr
     * away; rl keeps all three together at 1123 to 1125. The four-character zyyl "0105" shares
     * only the name stem with them, not the numbering.
     */
    public static final String zyylfhcs = "1115";
    public static final String zyyliupr = "1122";
    public static final String zyylwccs = "1114";
}
