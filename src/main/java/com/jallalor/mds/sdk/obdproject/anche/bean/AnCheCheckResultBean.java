/*
 * Holds the outcome of one OBD emissions inspection as a mutable bean. It has string fields for
 * identification, calibration codes, verification numbers, monitor counters and status values,
 * plus lists of nested records, each read and written through a plain getter and setter with no
 * validation, parsing or required call order. Most string fields start as empty strings, but
 * countryAndActivatePath and the seven fields from yjgzm to tsqkcl start as null, as do the
 * faultCode and readyStatusUndone lists. The other lists start empty and are passed in and out by
 * reference. toString joins every field, in declaration order, into one line.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * OBD环保检测信息
 **/
public class AnCheCheckResultBean {

    //检测开始时间	时间格式:yyyyMMdd hhmmss
    private String kssj = "";
    //检测命令
    private String cmd = "";
    //人员类型
    private String rylx = "";
    //号牌号码	环保车-非必传
    private String hphm = "";
    //检测结果	1	1:合格
//            2:不合格
//            3:未检测
//            4:未进入
//            5：进入
    private String jcjg = "";

    //检测结束时间	时间格式:yyyyMMdd hhmmss
    private String jssj = "";

    //    31  00+53+00+00  31 接收代码:VIN码
    private String vin = "";


    //    31   02+81+00+00  31  接收代码:OBD被检设备型号及系列号     check_result为字符型(整型十六进制转换为ASCII码)-非必传
    private String obdxh = "";
    //    31  02+01+00+00   31  接收代码:累计行驶里程	check_result为十六进制数据     值单位：km
    private String ljxslc = "";


    //    31  02+16+00+00  31 引擎ECU的电控单元标定代码     F4
    private String fdjcalid = "";
    //    31  02+17+00+00  31 引擎ECU的电控单元标定代码1    16
    private String calid1 = "";
    //    31  02+17+00+01  31 引擎ECU的电控单元标定代码2    17
    private String calid2 = "";
    //   31   02+17+00+02  31 引擎ECU的电控单元标定代码3     18
    private String calid3 = "";
    //    31   02+17+00+03  31  引擎ECU的电控单元标定代码4     19
    private String calid4 = "";
    //    31  02+17+00+04 31  引擎ECU的电控单元标定代码5     20
    private String calid5 = "";
    //    31 02+17+00+05   31 引擎ECU的电控单元标定代码6     21
    private String calid6 = "";
    //    31  02+17+00+06  31 引擎ECU的电控单元标定代码7     22
    private String calid7 = "";
    //    31  02+17+00+07  31 引擎ECU的电控单元标定代码8     23

    private String calid8 = "";
    //    31  02+17+00+08  31 引擎ECU的电控单元标定代码9     24
    private String calid9 = "";

    //    31  02+06+00+00  31 引擎ECU的电控单元标定验证数   28
    private String fdjcalcvn = "";
    //    31 02+07+00+00  31  引擎ECU的电控单元标定验证数1   29
    private String cvn1 = "";
    //    31  02+07+00+01  31引擎ECU的电控单元标定验证数2  30
    private String cvn2 = "";
    //    31  02+07+00+02 31 引擎ECU的电控单元标定验证数3   31
    private String cvn3 = "";
    //    31  02+07+00+03  31引擎ECU的电控单元标定验证数4  32
    private String cvn4 = "";
    //    31  02+07+00+04  31 引擎ECU的电控单元标定验证数5  33
    private String cvn5 = "";
    //    31  02+07+00+05  31引擎ECU的电控单元标定验证数6  34
    private String cvn6 = "";
    //    31  02+07+00+06  31 引擎ECU的电控单元标定验证数7  35
    private String cvn7 = "";
    //    31  02+07+00+07 31  引擎ECU的电控单元标定验证数8  36
    private String cvn8 = "";
    //    31  02+07+00+08  31 引擎ECU的电控单元标定验证数9  37

    private String cvn9 = "";

    //    31  02+16+00+00   31 混合动力电池包的电控单元标定代码
    private String hcccalid = "";

    //    31 02+17+00+00  31  混合动力电池包的电控单元标定代码1
    private String hcccalid1 = "";

    //    31  02+17+00+01   31混合动力电池包的电控单元标定代码2
    private String hcccalid2 = "";

    //    31 02+17+00+02   31混合动力电池包的电控单元标定代码3
    private String hcccalid3 = "";

    //    31  02+17+00+03   31混合动力电池包的电控单元标定代码4
    private String hcccalid4 = "";


    //    31  02+06+00+00   31混合动力电池包的电控单元标定验证数
    private String hcccvn = "";

    //    31  02+07+00+00   31混合动力电池包的电控单元标定验证数1
    private String hcccvn1 = "";

    //    31 02+07+00+01   31混合动力电池包的电控单元标定验证数2
    private String hcccvn2 = "";

    //31 02+07+00+02  31混合动力电池包的电控单元标定验证数3
    private String hcccvn3 = "";

    //31 02+07+00+03   31混合动力电池包的电控单元标定验证数4
    private String hcccvn4 = "";


    //31  02+16+00+00  31  混合动力控制单元的电控单元标定代码
    private String qtcalid = "";

    //31 02+17+00+00   31 混合动力控制单元的电控单元标定代码1
    private String qtcalid1 = "";

    //31 02+17+00+01   31 混合动力控制单元的电控单元标定代码2
    private String qtcalid2 = "";

    //31 02+17+00+02 31 混合动力控制单元的电控单元标定代码3
    private String qtcalid3 = "";

    //31 02+17+00+03  31 混合动力控制单元的电控单元标定代码4
    private String qtcalid4 = "";

    //31 02+17+00+04  31 混合动力控制单元的电控单元标定代码5
    private String qtcalid5 = "";

    //31 02+17+00+05  31 混合动力控制单元的电控单元标定代码6
    private String qtcalid6 = "";

    //31 02+17+00+06   31混合动力控制单元的电控单元标定代码7
    private String qtcalid7 = "";

    //31 02+17+00+07   31混合动力控制单元的电控单元标定代码8
    private String qtcalid8 = "";

    //31 02+17+00+08   31混合动力控制单元的电控单元标定代码9
    private String qtcalid9 = "";

    //31 02+06+00+00   31混合动力控制单元的电控单元标定验证数
    private String qtcvn = "";

    //31 02+07+00+00 31 混合动力控制单元的电控单元标定验证数1
    private String qtcvn1 = "";

    //31 02+07+00+01 31混合动力控制单元的电控单元标定验证数2
    private String qtcvn2 = "";

    //31 02+07+00+02  31混合动力控制单元的电控单元标定验证数3
    private String qtcvn3 = "";

    //31 02+07+00+03  31混合动力控制单元的电控单元标定验证数4
    private String qtcvn4 = "";

    //31 02+07+00+04  31混合动力控制单元的电控单元标定验证数5
    private String qtcvn5 = "";

    //31 02+07+00+05   31混合动力控制单元的电控单元标定验证数6
    private String qtcvn6 = "";

    //31 02+07+00+06    31 混合动力控制单元的电控单元标定验证数7
    private String qtcvn7 = "";

    //31 02+07+00+07    31混合动力控制单元的电控单元标定验证数8
    private String qtcvn8 = "";

    //31 02+07+00+08    31混合动力控制单元的电控单元标定验证数9
    private String qtcvn9 = "";

    //    31 02+16+00+00   31 自定义电控单元的电控单元标定代码
    private String qtModuleID = "";

    //    31 02+17+00+00   31 自定义电控单元的电控单元标定代码1
    private String qt2CALID = "";

    //31+02+17+00+00   31自定义电控单元的电控单元标定代码2
    private String qt2CALID1 = "";

    //    31 02+17+00+01    31自定义电控单元的电控单元标定代码3
    private String qt2CALID2 = "";

    //    31 02+17+00+02    31自定义电控单元的电控单元标定代码4
    private String qt2CALID3 = "";

    //    31 02+17+00+03   31自定义电控单元的电控单元标定代码5
    private String qt2CALID4 = "";

    //    31  02+17+00+04   31自定义电控单元的电控单元标定代码6
    private String qt2CALID5 = "";

    //    31  02+17+00+05  31 自定义电控单元的电控单元标定代码7
    private String qt2CALID6 = "";

    //    31  02+17+00+06  31  自定义电控单元的电控单元标定代码8
    private String qt2CALID7 = "";

    //    31  02+17+00+07  31 自定义电控单元的电控单元标定代码9
    private String qt2CALID8 = "";

    //    31  02+17+00+08  31 自定义电控单元的电控单元标定代码9
    private String qt2CALID9 = "";

    //    31  02+06+00+00  31  自定义电控单元的电控单元标定验证数
    private String qt2CVN = "";

    //    31 02+07+00+00    31 自定义电控单元的电控单元标定验证数1
    private String qt2CVN1 = "";

    //    31 02+07+00+01    31自定义电控单元的电控单元标定验证数2
    private String qt2CVN2 = "";

    //    31 02+07+00+02 31  自定义电控单元的电控单元标定验证数3
    private String qt2CVN3 = "";

    //    31  02+07+00+03 31 自定义电控单元的电控单元标定验证数4
    private String qt2CVN4 = "";

    //    31 02+07+00+04  31 自定义电控单元的电控单元标定验证数5
    private String qt2CVN5 = "";

    //    31 02+07+00+05  31 自定义电控单元的电控单元标定验证数6
    private String qt2CVN6 = "";

    //    31 02+07+00+06   31 自定义电控单元的电控单元标定验证数7
    private String qt2CVN7 = "";

    //    31  02+07+00+07  31  自定义电控单元的电控单元标定验证数8
    private String qt2CVN8 = "";

    //    31 02+07+00+08  31  自定义电控单元的电控单元标定验证数9
    private String qt2CVN9 = "";

    //    31 02+16+00+00   31  自定义电控单元的电控单元标定代码
    private String qt2ModuleID = "";


    //    31 02+17+00+00  31  自定义电控单元的电控单元标定代码
    private String qt3CALID = "";

    //    31 02+17+00+00   31 自定义电控单元的电控单元标定代码1
    private String qt3CALID1 = "";

    //    31 02+17+00+01  31 自定义电控单元的电控单元标定代码2
    private String qt3CALID2 = "";

    //    31  02+17+00+02  31 自定义电控单元的电控单元标定代码3
    private String qt3CALID3 = "";

    //    31  02+17+00+03 31  自定义电控单元的电控单元标定代码4
    private String qt3CALID4 = "";

    //    31  02+17+00+04  31  自定义电控单元的电控单元标定代码5
    private String qt3CALID5 = "";

    //    31  02+17+00+05  31  自定义电控单元的电控单元标定代码6
    private String qt3CALID6 = "";

    //    31 02+17+00+06  31   自定义电控单元的电控单元标定代码7
    private String qt3CALID7 = "";

    //    31 02+17+00+07  31  自定义电控单元的电控单元标定代码8
    private String qt3CALID8 = "";

    //    31+02+17+00+08  31  自定义电控单元的电控单元标定代码9
    private String qt3CALID9 = "";

    //    31+02+06+00+00 31  自定义电控单元的电控单元标定验证数
    private String qt3CVN = "";

    //    31 02+07+00+00  31  自定义电控单元的电控单元标定验证数1
    private String qt3CVN1 = "";

    //    31 02+07+00+01   31 自定义电控单元的电控单元标定验证数2
    private String qt3CVN2 = "";

    //    31 02+07+00+02 31  自定义电控单元的电控单元标定验证数3
    private String qt3CVN3 = "";

    //    31 02+07+00+03 31  自定义电控单元的电控单元标定验证数4
    private String qt3CVN4 = "";

    //    31  02+07+00+04  自定义电控单元的电控单元标定验证数5
    private String qt3CVN5 = "";

    //    31 02+07+00+05  自定义电控单元的电控单元标定验证数6
    private String qt3CVN6 = "";

    //    31  02+07+00+06    自定义电控单元的电控单元标定验证数7
    private String qt3CVN7 = "";

    //    31  02+07+00+07   自定义电控单元的电控单元标定验证数8

    private String qt3CVN8 = "";

    //    31 02+07+00+08   自定义电控单元的电控单元标定验证数9

    private String qt3CVN9 = "";

    //    31 02+16+00+00  自定义电控单元的电控单元标定代码
    private String qt3ModuleID = "";


    //    31  04+01+00+00  31  故障代码数  22
    private String gzdm = "";
    //    31  02+92+00+00     31 接收代码:故障指示灯亮时行驶的里程
    private String milxslc = "";
    //    31  4D   31 接收代码:检测状况
    private String jxzt = "";
    //    31  57   31 接收代码:检测未完成项目
    private String jxwwcxm = "";

    //    31  02+C9+00+00   31 接收代码: OBD系统故障指示灯状态
    private String obdxtgzzsqbj = "";

    //    31  02+C9+00+00     31 接收代码:通信结果
    private String txjg = "";
    //    31  02+C9+00+01     31 接收代码:通信原因
    private String txyy = "";
    //    31  02+28+00+00    31 OBD系统功能状态
    private String obdxtgzzsq = "";


    //    31  02+92+00+00  31   31.就绪状态 非甲烷总烃NMHC捕集催化器 完成次数（四字节）
    private String nmhcwccs = "";
    //    31  02+92+00+04   31 NMHC捕集催化器 发生次数
    private String nmhcfhcs = "";
    //    31  02+92+00+08   31 NMHC捕集催化器 监测验证相应监测频率数据
    private String nmhciupr = "";

    //    31 32   02+95+00+00   31 NOx催化器 完成次数（四字节）
    private String noxwccs = "";
    //    31 32   02+95+00+04  32 NOx催化器 发生次数
    private String noxfhcs = "";
    //    31 32   02+95+00+08  32 NOx催化器 监测验证相应监测频率
    private String noxiupr = "";

    //    31 32   02+9B+00+00  32 NOx催化器（第二排）-氨清洁度监测系统 完成次数（四字节）
    private String noxxfwccs = "";
    //    31 32   02+9b+00+04  32 NOx催化器（第二排）-氨清洁度监测系统 发生次数
    private String noxxffhcs = "";
    //    31 32   02+9B+00+08  32 NOx催化器（第二排）-氨清洁度监测系统 监测验证相应监测频率数据
    private String noxxfiupr = "";

    //    31 32   02+98+00+00  32 PM捕集器 完成次数（四字节）
    private String pmwccs = "";
    //    31 32   02+98+00+04  32 PM捕集器 发生次数
    private String pmfhcs = "";
    //    31 32   02+98+00+08  32 PM捕集器 监测验证相应监测频率数据
    private String pmiupr = "";
    //    31 02+99+00+00 32 非甲烷总烃NMHC捕集催化器（第二排） 完成次数（四字节）
    private String fqwccs = "";
    //    31 02+99+00+04 32 非甲烷总烃NMHC捕集催化器（第二排） 发生次数
    private String fqfhcs = "";
    //    31 02+99+00+08 32 非甲烷总烃NMHC捕集催化器（第二排） 监测验证相应监测频率数据
    private String fqiupr = "";

    //    31 02+9d+00+00  32 EGR/VVT系统 完成次数（四字节）
    private String egrvvtwccs = "";
    //    31 02+9d+00+04  32 EGR/VVT系统 发生次数
    private String egrvvtfhcs = "";
    //    31 02+9d+00+08  32 EGR/VVT系统 监测验证周期内监测频率数据
    private String egrvvtiupr = "";
    //    31 02+91+00+00  32 增压压力控制系统 完成次数（四字节）
    private String zyylwccs = "";
    //    31 02+91+00+04  32 增压压力控制系统 发生次数
    private String zyylfhcs = "";
    //    31 02+91+00+08  32 增压压力控制系统监测验证周期内监测频率数据
    private String zyyliupr = "";

    //    31 02+93+00+00   32废气传感器（第二排）完成次数（四字节）
    private String chq1wccs = "";
    //    31 02+93+00+04 32  废气传感器（第二排）发生次数
    private String chq1fhcs = "";
    //    31 02+93+00+08   32废气传感器（第二排）监测验证周期内监测频率数据
    private String chq1iupr = "";
    //    31 32   02+97+00+00 32 废气传感器（第三排） 完成次数（四字节）
    private String chq2wccs = "";
    //    31 02+97+00+04  32废气传感器（第三排）发生次数
    private String chq2fhcs = "";
    //    31 02+97+00+08  废气传感器（第三排）监测验证周期内监测频率数据
    private String chq2iupr = "";
    //废气传感器 加热器（前） 完成次数（四字节）
    //废气传感器 加热器（前）发生次数
    private String qycq1wccs = "";
    /**
     * The second of the two comments stacked above qycq1wccs describes this field, not qycq1wccs.
     * Like its neighbours it starts as an empty string, so a fresh bean prints it as qycq1fhcs=''
     * rather than null.
     */
    private String qycq1fhcs = "";
    /**
     * Has no comment of its own. It is the third member of the qycq1 trio, following the same
     * wccs, fhcs, iupr suffix order used by every other monitor group in this class, and toString
     * prints the three side by side.
     */
    private String qycq1iupr = "";
    //废气传感器（第三排）  加热器（前） 完成次数（四字节）
    //废气传感器（第三排）加热器（前）发生次数
    //废气传感器（第三排）加热器（前）监测验证周期内监测频率数据
    private String qycq2wccs = "";
    /**
     * The three comments stacked above qycq2wccs cover qycq2wccs, this field and qycq2iupr in that
     * order, so a maintainer moving any of the three should keep them together.
     */
    private String qycq2fhcs = "";
    /**
     * Closes the qycq2 trio and defaults to an empty string. No code here links its value to
     * qycq2wccs or qycq2fhcs, so each is set and read on its own.
     */
    private String qycq2iupr = "";
//    1. 废气传感器 加热器（后） 完成次数（四字节）
//    2. 废气传感器 加热器（后）发生次数
//    3. 废气传感器 加热器（后）监测验证周期内监测频率数据
    private String hycq1wccs = "";
    /**
     * The numbered comments above hycq1wccs map one to one, in order, onto hycq1wccs, this field
     * and hycq1iupr.
     */
    private String hycq1fhcs = "";
    /**
     * Third field of the hycq1 trio, set independently of the other two. A caller that fills only
     * hycq1wccs leaves this one at its empty-string default.
     */
    private String hycq1iupr = "";
    //7. 废气传感器（第三排）  加热器（后） 完成次数（四字节）
//8. 废气传感器（第三排）加热器（后）发生次数
//9. 废气传感器（第三排）加热器（后）监测验证周期内监测频率数据
    private String hycq2wccs = "";
    /**
     * The three comments above hycq2wccs describe hycq2wccs, this field and hycq2iupr in that
     * order. Their numbering is only text in the comments, and nothing in the code depends on it.
     */
    private String hycq2fhcs = "";
    /**
     * Last field of the hycq2 trio; it defaults to an empty string like the rest of the monitor
     * counters in this class.
     */
    private String hycq2iupr = "";

    //    31 02+A1 00+00  32   蒸发系统  完成次数（四字节）
    private String evapwccs = "";
    //    31 02+A1 00+04  32   蒸发系统 发生次数
    private String evapfhcs = "";
    //    31 02+A1 00+08  32   蒸发系统 监测验证周期内监测频率数据
    private String evapiupr = "";


//31 02+9f+00+00  32  汽油/柴油颗粒捕集器1(GPF/DPF-1)完成次数（四字节）
    private String gpf1wccs = "";
    //31 02+9f+00+04   32 汽油/柴油颗粒捕集器1(GPF/DPF-1)发生次数
    private String gpf1fhcs = "";
    //    31  02+9f+00+08   32 汽油/柴油颗粒捕集器1(GPF/DPF-1)监测验证周期内监测频率数据
    private String gpf1iupr = "";
    //    31   02+A3+00+00  32 汽油/柴油颗粒捕集器2(GPF/DPF-2) 完成次数（四字节）
    private String gpf2wccs = "";
    //    31  02+A3+00+04  32 汽油/柴油颗粒捕集器2(GPF/DPF-2)发生次数
    private String gpf2fhcs = "";
    //    31  02+A3+00+08  32  汽油/柴油颗粒捕集器2(GPF/DPF-2)监测验证周期内监测频率数据
    private String gpf2iupr = "";

    //    31   02+A5+00+00  32  排污控制设备（电控汽油机） 完成次数（四字节）
    private String eckqpsxtwccs = "";

    //    31   02+A5+00+04  32  排污控制设备（电控汽油机）	发生次数（四字节）
    private String eckqpsxtfhcs = "";
    //    31   02+A5+00+08  32 排污控制设备（电控汽油机）	监测验证周期内监测频率数据

    private String eckqpsxtiupr = "";

    //    31  59   31 号牌种类
    private String licensePlateType = "";
    //    31 45   31 检测项目
    private String jxztxm = "";
    //    31 65   31 外廓检查项目
    private String wgjc = "";

    /**
     * Carries no comment of its own and defaults to an empty string. toString prints it between
     * wgjc and jcry, matching its place among the fields.
     */
    private String cylsh = "";

    //    31   6E  31 检测人员
    private String jcry = "";
    //    31  7A  02 设备性能检测次数
    private String testTimes = "";
    //    31 35  08 故障码和冻结帧（整型）	    例：P0011,0004         逗号作为段分界
    private String gzmh = "";
    //    31  52  01 MIL灯状态  	    0=不亮 1=点亮
    private String milstatue = "";

    //    31 70  ?? OBD诊断协议
    private String obddet = "";
//    31 77  ?? OBD诊断协议测试版

    private String redet = "";

//    31 78  ?? (1-byte)RE诊断协议 第?个通信故障
    private String redetterm = "";
    //    31 23 08 MIL灯行驶距离 单位km
    private String milsfjh = "";

    //    31 27 08 MIL灯行驶时间 单位min
    private String milsfdl = "";
    //    31 89 01 OBD接头位置解释	    0=OBD接口异常,1=正常
    private String obdwz = "";
    //    31 6F 04 EDR 检测动力型号	    4字节数据
    private String detModel = "";
    /**
     * The all-uppercase name matters for bean tools. Under the JavaBeans naming rule a name whose
     * first two letters are uppercase is kept as written, so getZTBYZ and setZTBYZ expose a
     * property called ZTBYZ. Renaming the field or its accessors to lower case would change that
     * property name for anything that maps this bean by introspection.
     */
    private String ZTBYZ = "";
    //    31   4F   08	VCI硬件序列号
    private String vcinumber = "";
    //    31  05+10+00+00 01 远程排放装置（OBD盒）通讯  0=失败,1=成功


    private String remoteEmissionDeviceCommunicationStatus = "";
    //    31   05+11+00+00   01     故障灯状态 故障灯状态,0=关闭,1=打开
    private String faultLightStatus = "";

    //电控单元
    private List<AnCheControlUnit> controlUnit = new ArrayList<>();

    //故障代码列表
    private List<AnCheFaultCode> faultCode;

    //未完成就绪状态
    private List<AnCheReadyStatusUndone> readyStatusUndone;

    //IUPR 数据
    private List<AnCheIUPR> IUPR = new ArrayList<>();

    //冰冻帧数据
    private List<AnCheFreezeFrame> FREEZEFRAME = new ArrayList<>();

    //硬件版本号
    private String hardVersion = "";
    //软件版本号
    private String softVersion = "";
    /**
     * Unlike the version strings beside it, this starts as null, not as an empty string. Until it
     * is set, getCountryAndActivatePath returns null and toString prints
     * countryAndActivatePath='null'.
     */
    private String countryAndActivatePath;

    //故障代码总数
    private String faultCodeNumber = "";

    //故障代码状态
    private String dtcStatus = "";

    /**
     * Starts as an empty string, while the seven fields declared after it start as null. A reader
     * cannot treat this whole block alike.
     */
    private String obdTable = "";
    /**
     * Starts as null, as do gzmsl, gzmdm, gzmxx, gzmxslc, gzmljxssj and tsqkcl. Calling a String
     * method on any of them on a fresh bean, for example yjgzm.isEmpty(), throws
     * NullPointerException, so check for null first.
     */
    private String yjgzm;
    private String gzmsl;
    private String gzmdm;
    private String gzmxx;
    private String gzmxslc;
    private String gzmljxssj;
    private String tsqkcl;
    /**
     * Starts as an empty ArrayList, so getJcssjl can be iterated right away. It stays non-null
     * unless setJcssjl is later given null.
     */
    private List<AnCheDataStreamBean> jcssjl = new ArrayList<>();//检测数据流
    /**
     * Shares its element type with readyStatusUndone but is a separate list. This one starts empty
     * while readyStatusUndone starts null, so filling one never affects the other.
     */
    private List<AnCheReadyStatusUndone> readyStatusDes = new ArrayList<>();//各系统存储状态描述

    /**
     * Returns the stored text exactly as it was set, with no decoding or trimming; on a fresh bean
     * the result is the empty string. The getters for calid2 through calid9 work the same way.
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

    /**
     * Returns the chq1 occurrence value as stored. The bean holds no rule tying it to chq1wccs or
     * chq1iupr, so the three can disagree if callers set them that way.
     */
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

    /**
     * Returns the command text as set by setCmd, or the empty string if it was never set.
     */
    public String getCmd() {
        return cmd;
    }

    /**
     * Returns the list object held by the bean, not a copy. Adding an element to the returned list
     * adds it to this bean, and toString will show it. On a fresh bean this is an empty list,
     * never null, unless setControlUnit was given null.
     */
    public List<AnCheControlUnit> getControlUnit() {
        return controlUnit;
    }

    /**
     * May return null. This field has no empty-string default, so callers comparing it with equals
     * should call equals on the other operand or check for null first.
     */
    public String getCountryAndActivatePath() {
        return countryAndActivatePath;
    }

    /**
     * Returns the first cvn value as set. The nine cvn fields are unrelated slots, so an empty
     * cvn1 does not mean cvn2 to cvn9 are empty.
     */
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

    /**
     * Returns the stored text or the empty-string default. The code gives no meaning to the value.
     */
    public String getCylsh() {
        return cylsh;
    }

    public String getDetModel() {
        return detModel;
    }

    /**
     * Returns the text set by setDtcStatus. It is independent of faultCode and faultCodeNumber,
     * and nothing here keeps them consistent.
     */
    public String getDtcStatus() {
        return dtcStatus;
    }

    /**
     * Returns the eckqpsxt occurrence value as stored. It is one of a trio whose other two
     * members, eckqpsxtwccs and eckqpsxtiupr, are read through their own getters.
     */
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
     * Returns the held list itself, so changes made through the returned reference show up in the
     * bean. Under the JavaBeans rule the all-uppercase getter name maps to a property named
     * FREEZEFRAME, matching the field.
     */
    public List<AnCheFreezeFrame> getFREEZEFRAME() {
        return FREEZEFRAME;
    }

    /**
     * Returns null on a fresh bean, because faultCode has no initial list, unlike controlUnit or
     * IUPR. Iterating the result without a null check fails until setFaultCode has stored a list.
     */
    public List<AnCheFaultCode> getFaultCode() {
        return faultCode;
    }

    /**
     * Returns a separate string that is not derived from the faultCode list. For example, storing
     * a three-element list through setFaultCode leaves this at the empty string unless
     * setFaultCodeNumber is also called.
     */
    public String getFaultCodeNumber() {
        return faultCodeNumber;
    }

    public String getFaultLightStatus() {
        return faultLightStatus;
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

    /**
     * Returns the count text as received, still a string. A caller that needs a number must parse
     * it, and an empty string, the default, will not parse as an integer.
     */
    public String getGzdm() {
        return gzdm;
    }

    /**
     * May return null, since gzmdm has no default value. The same holds for gzmsl, gzmxx, gzmxslc,
     * gzmljxssj and yjgzm.
     */
    public String getGzmdm() {
        return gzmdm;
    }

    /**
     * Returns the comma-joined text whole. The bean never splits it, so a stored value of
     * P0011,0004 comes back as that one string, and callers split on commas themselves.
     */
    public String getGzmh() {
        return gzmh;
    }

    public String getGzmljxssj() {
        return gzmljxssj;
    }

    public String getGzmsl() {
        return gzmsl;
    }

    public String getGzmxslc() {
        return gzmxslc;
    }

    public String getGzmxx() {
        return gzmxx;
    }

    /**
     * Returns the hardware version text, or the empty string if it was never set. It is kept apart
     * from softVersion, and neither is checked against the other.
     */
    public String getHardVersion() {
        return hardVersion;
    }

    /**
     * Returns the first hcc calibration code; the hcccalid group has only four numbered slots
     * after this one, fewer than the calid and qtcalid groups.
     */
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

    /**
     * Returns the plate number, or the empty-string default when none was set. The field comment
     * marks it as optional, so empty is a normal value here.
     */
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

    /**
     * Returns the live IUPR list, starting empty. The all-uppercase name gives a bean property
     * called IUPR, which is separate from the per-monitor iupr string fields such as nmhciupr.
     */
    public List<AnCheIUPR> getIUPR() {
        return IUPR;
    }

    /**
     * Returns the result code as text. Although the field comment lists the values 1 to 5, any
     * string stored by setJcjg, including one outside that set, comes back unchanged.
     */
    public String getJcjg() {
        return jcjg;
    }

    public String getJcry() {
        return jcry;
    }

    /**
     * Returns the list object that the bean holds. Appending data-stream entries to it updates
     * this bean without calling setJcssjl.
     */
    public List<AnCheDataStreamBean> getJcssjl() {
        return jcssjl;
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

    /**
     * Returns the start time exactly as stored. The bean does no date parsing or format checking,
     * so a value such as 20240101 120000 is only text here, and comparing it with jssj needs the
     * caller's own parsing.
     */
    public String getKssj() {
        return kssj;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    /**
     * Returns the mileage text unconverted. If the hex string 1A2B was stored, that same string is
     * returned, and turning it into kilometres is left to the caller.
     */
    public String getLjxslc() {
        return ljxslc;
    }

    public String getMilsfdl() {
        return milsfdl;
    }

    public String getMilsfjh() {
        return milsfjh;
    }

    /**
     * Returns whatever was stored. The bean does not limit the value to 0 or 1, so a stored "2" is
     * returned as is.
     */
    public String getMilstatue() {
        return milstatue;
    }

    public String getMilxslc() {
        return milxslc;
    }

    public String getNmhcfhcs() {
        return nmhcfhcs;
    }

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

    /**
     * Returns the empty string by default, not null, unlike the fields declared right after
     * obdTable.
     */
    public String getObdTable() {
        return obdTable;
    }

    public String getObddet() {
        return obddet;
    }

    public String getObdwz() {
        return obdwz;
    }

    public String getObdxh() {
        return obdxh;
    }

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

    /**
     * Returns the qt2 base calibration code. The ten qt2CALID slots and the ten qt2CVN slots are
     * independent fields with no shared indexing.
     */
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

    /**
     * Returns the module identifier of the qt group. qt2ModuleID and qt3ModuleID are separate
     * fields read through their own getters.
     */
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

    /**
     * Returns the live description list, which starts empty. It is a different object from the
     * list returned by getReadyStatusUndone.
     */
    public List<AnCheReadyStatusUndone> getReadyStatusDes() {
        return readyStatusDes;
    }

    /**
     * Returns null until setReadyStatusUndone is called, since this list has no initial value.
     */
    public List<AnCheReadyStatusUndone> getReadyStatusUndone() {
        return readyStatusUndone;
    }

    public String getRedet() {
        return redet;
    }

    public String getRedetterm() {
        return redetterm;
    }

    public String getRemoteEmissionDeviceCommunicationStatus() {
        return remoteEmissionDeviceCommunicationStatus;
    }

    public String getRylx() {
        return rylx;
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

    /**
     * Returns the VIN text as received, or the empty string. The bean performs no length or
     * character check on it.
     */
    public String getVin() {
        return vin;
    }

    public String getWgjc() {
        return wgjc;
    }

    public String getYjgzm() {
        return yjgzm;
    }

    /**
     * Returns the ZTBYZ text, starting as an empty string. The uppercase accessor name keeps the
     * bean property name identical to the field name.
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
     * Stores the argument as is, including null. After setCalid1(null), getCalid1 returns null and
     * toString prints calid1='null', even though the field started as an empty string. The other
     * calid and cvn setters behave the same way.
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

    /**
     * Replaces the command text with no check, so calling it again simply overwrites the earlier
     * value.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list appear in this bean. Passing null makes getControlUnit return null and toString
     * print controlUnit=null.
     */
    public void setControlUnit(List<AnCheControlUnit> controlUnit) {
        this.controlUnit = controlUnit;
    }

    /**
     * Accepts null as well as text. Leaving it unset gives the same null result as passing null.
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

    /**
     * Overwrites the status text only. faultCode and faultCodeNumber are left untouched.
     */
    public void setDtcStatus(String dtcStatus) {
        this.dtcStatus = dtcStatus;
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
     * The parameter name differs from the field, so plain assignment without this reaches
     * FREEZEFRAME. The given reference is kept as is, so the caller and the bean share one list.
     */
    public void setFREEZEFRAME(List<AnCheFreezeFrame> freezeFrame) {
        FREEZEFRAME = freezeFrame;
    }

    /**
     * Stores the reference given, which replaces the initial null. Passing an empty list makes
     * getFaultCode safe to iterate, while passing null restores the default.
     */
    public void setFaultCode(List<AnCheFaultCode> faultCode) {
        this.faultCode = faultCode;
    }

    /**
     * Sets only the count text. Nothing here recounts or resizes faultCode to match it.
     */
    public void setFaultCodeNumber(String faultCodeNumber) {
        this.faultCodeNumber = faultCodeNumber;
    }

    public void setFaultLightStatus(String faultLightStatus) {
        this.faultLightStatus = faultLightStatus;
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

    public void setGzmdm(String gzmdm) {
        this.gzmdm = gzmdm;
    }

    /**
     * Keeps the string whole, commas included. The bean does no parsing of individual codes.
     */
    public void setGzmh(String gzmh) {
        this.gzmh = gzmh;
    }

    public void setGzmljxssj(String gzmljxssj) {
        this.gzmljxssj = gzmljxssj;
    }

    public void setGzmsl(String gzmsl) {
        this.gzmsl = gzmsl;
    }

    public void setGzmxslc(String gzmxslc) {
        this.gzmxslc = gzmxslc;
    }

    public void setGzmxx(String gzmxx) {
        this.gzmxx = gzmxx;
    }

    /**
     * Overwrites the hardware version; softVersion is unaffected.
     */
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
     * Assigns the given list directly to IUPR. The parameter is lower case, so the uppercase field
     * needs no this qualifier; the list is shared with the caller, not copied.
     */
    public void setIUPR(List<AnCheIUPR> iupr) {
        IUPR = iupr;
    }

    /**
     * Accepts any string without checking it against the listed result codes.
     */
    public void setJcjg(String jcjg) {
        this.jcjg = jcjg;
    }

    public void setJcry(String jcry) {
        this.jcry = jcry;
    }

    /**
     * Replaces the whole data-stream list reference. Entries in the old list are not carried over,
     * so the old list is simply no longer held by this bean.
     */
    public void setJcssjl(List<AnCheDataStreamBean> jcssjl) {
        this.jcssjl = jcssjl;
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

    /**
     * Stores the time text without validating its format. A caller must supply it in the layout
     * given by the field comment.
     */
    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
    }

    /**
     * Stores the value without conversion. Hex-to-decimal conversion, if needed, happens before
     * this call or after getLjxslc.
     */
    public void setLjxslc(String ljxslc) {
        this.ljxslc = ljxslc;
    }

    public void setMilsfdl(String milsfdl) {
        this.milsfdl = milsfdl;
    }

    public void setMilsfjh(String milsfjh) {
        this.milsfjh = milsfjh;
    }

    /**
     * Accepts any text. Keeping it to the values in the field comment is left to whoever sets it.
     */
    public void setMilstatue(String milstatue) {
        this.milstatue = milstatue;
    }

    public void setMilxslc(String milxslc) {
        this.milxslc = milxslc;
    }

    public void setNmhcfhcs(String nmhcfhcs) {
        this.nmhcfhcs = nmhcfhcs;
    }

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

    public void setObdwz(String obdwz) {
        this.obdwz = obdwz;
    }

    public void setObdxh(String obdxh) {
        this.obdxh = obdxh;
    }

    public void setObdxtgzzsq(String obdxtgzzsq) {
        this.obdxtgzzsq = obdxtgzzsq;
    }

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

    /**
     * Overwrites only the qt2 base code. The numbered qt2CALID slots keep their own values.
     */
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

    public void setQt2ModuleID(String qt2ModuleID) {
        this.qt2ModuleID = qt2ModuleID;
    }

    /**
     * Sets the qt3 base code. The qt3 group has its own setters for each numbered slot and for
     * qt3ModuleID.
     */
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

    /**
     * Updates one member of the qycq1 trio; the other two are set separately and may be left at
     * their empty defaults.
     */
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

    /**
     * Replaces the description list with the caller's reference. readyStatusUndone is left
     * unchanged.
     */
    public void setReadyStatusDes(List<AnCheReadyStatusUndone> readyStatusDes) {
        this.readyStatusDes = readyStatusDes;
    }

    /**
     * Sets the list that otherwise stays null. Callers that iterate getReadyStatusUndone depend on
     * this having been called with a non-null list.
     */
    public void setReadyStatusUndone(List<AnCheReadyStatusUndone> readyStatusUndone) {
        this.readyStatusUndone = readyStatusUndone;
    }

    public void setRedet(String redet) {
        this.redet = redet;
    }

    public void setRedetterm(String redetterm) {
        this.redetterm = redetterm;
    }

    /**
     * Stores the communication status text as given, with no check on its value.
     */
    public void setRemoteEmissionDeviceCommunicationStatus(String remoteEmissionDeviceCommunicationStatus) {
        this.remoteEmissionDeviceCommunicationStatus = remoteEmissionDeviceCommunicationStatus;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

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

    /**
     * Stores the VIN without trimming or case change, so getVin returns exactly this string.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWgjc(String wgjc) {
        this.wgjc = wgjc;
    }

    public void setYjgzm(String yjgzm) {
        this.yjgzm = yjgzm;
    }

    /**
     * Writes the uppercase field through an uppercase-named parameter, so this is required to tell
     * them apart.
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
     * Last of the setters. Like the rest, it stores its argument with no check and overwrites any
     * earlier value.
     */
    public void setZyylwccs(String zyylwccs) {
        this.zyylwccs = zyylwccs;
    }

    /**
     * Builds a single-line text form by string concatenation; no field is left out and no value is
     * formatted.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while lists are appended bare through their
        // own toString. On a fresh bean the result begins AnCheCheckResultBean{kssj='', cmd='',
        // and later contains controlUnit=[] and faultCode=null. A null string prints as 'null'
        // inside quotes, so it cannot be told apart from the four-letter text null.
        return "AnCheCheckResultBean{" +
                "kssj='" + kssj + '\'' +
                ", cmd='" + cmd + '\'' +
                ", rylx='" + rylx + '\'' +
                ", hphm='" + hphm + '\'' +
                ", jcjg='" + jcjg + '\'' +
                ", jssj='" + jssj + '\'' +
                ", vin='" + vin + '\'' +
                ", obdxh='" + obdxh + '\'' +
                ", ljxslc='" + ljxslc + '\'' +
                ", fdjcalid='" + fdjcalid + '\'' +
                ", calid1='" + calid1 + '\'' +
                ", calid2='" + calid2 + '\'' +
                ", calid3='" + calid3 + '\'' +
                ", calid4='" + calid4 + '\'' +
                ", calid5='" + calid5 + '\'' +
                ", calid6='" + calid6 + '\'' +
                ", calid7='" + calid7 + '\'' +
                ", calid8='" + calid8 + '\'' +
                ", calid9='" + calid9 + '\'' +
                ", fdjcalcvn='" + fdjcalcvn + '\'' +
                ", cvn1='" + cvn1 + '\'' +
                ", cvn2='" + cvn2 + '\'' +
                ", cvn3='" + cvn3 + '\'' +
                ", cvn4='" + cvn4 + '\'' +
                ", cvn5='" + cvn5 + '\'' +
                ", cvn6='" + cvn6 + '\'' +
                ", cvn7='" + cvn7 + '\'' +
                ", cvn8='" + cvn8 + '\'' +
                ", cvn9='" + cvn9 + '\'' +
                ", hcccalid='" + hcccalid + '\'' +
                ", hcccalid1='" + hcccalid1 + '\'' +
                ", hcccalid2='" + hcccalid2 + '\'' +
                ", hcccalid3='" + hcccalid3 + '\'' +
                ", hcccalid4='" + hcccalid4 + '\'' +
                ", hcccvn='" + hcccvn + '\'' +
                ", hcccvn1='" + hcccvn1 + '\'' +
                ", hcccvn2='" + hcccvn2 + '\'' +
                ", hcccvn3='" + hcccvn3 + '\'' +
                ", hcccvn4='" + hcccvn4 + '\'' +
                ", qtcalid='" + qtcalid + '\'' +
                ", qtcalid1='" + qtcalid1 + '\'' +
                ", qtcalid2='" + qtcalid2 + '\'' +
                ", qtcalid3='" + qtcalid3 + '\'' +
                ", qtcalid4='" + qtcalid4 + '\'' +
                ", qtcalid5='" + qtcalid5 + '\'' +
                ", qtcalid6='" + qtcalid6 + '\'' +
                ", qtcalid7='" + qtcalid7 + '\'' +
                ", qtcalid8='" + qtcalid8 + '\'' +
                ", qtcalid9='" + qtcalid9 + '\'' +
                ", qtcvn='" + qtcvn + '\'' +
                ", qtcvn1='" + qtcvn1 + '\'' +
                ", qtcvn2='" + qtcvn2 + '\'' +
                ", qtcvn3='" + qtcvn3 + '\'' +
                ", qtcvn4='" + qtcvn4 + '\'' +
                ", qtcvn5='" + qtcvn5 + '\'' +
                ", qtcvn6='" + qtcvn6 + '\'' +
                ", qtcvn7='" + qtcvn7 + '\'' +
                ", qtcvn8='" + qtcvn8 + '\'' +
                ", qtcvn9='" + qtcvn9 + '\'' +
                ", qtModuleID='" + qtModuleID + '\'' +
                ", qt2CALID='" + qt2CALID + '\'' +
                ", qt2CALID1='" + qt2CALID1 + '\'' +
                ", qt2CALID2='" + qt2CALID2 + '\'' +
                ", qt2CALID3='" + qt2CALID3 + '\'' +
                ", qt2CALID4='" + qt2CALID4 + '\'' +
                ", qt2CALID5='" + qt2CALID5 + '\'' +
                ", qt2CALID6='" + qt2CALID6 + '\'' +
                ", qt2CALID7='" + qt2CALID7 + '\'' +
                ", qt2CALID8='" + qt2CALID8 + '\'' +
                ", qt2CALID9='" + qt2CALID9 + '\'' +
                ", qt2CVN='" + qt2CVN + '\'' +
                ", qt2CVN1='" + qt2CVN1 + '\'' +
                ", qt2CVN2='" + qt2CVN2 + '\'' +
                ", qt2CVN3='" + qt2CVN3 + '\'' +
                ", qt2CVN4='" + qt2CVN4 + '\'' +
                ", qt2CVN5='" + qt2CVN5 + '\'' +
                ", qt2CVN6='" + qt2CVN6 + '\'' +
                ", qt2CVN7='" + qt2CVN7 + '\'' +
                ", qt2CVN8='" + qt2CVN8 + '\'' +
                ", qt2CVN9='" + qt2CVN9 + '\'' +
                ", qt2ModuleID='" + qt2ModuleID + '\'' +
                ", qt3CALID='" + qt3CALID + '\'' +
                ", qt3CALID1='" + qt3CALID1 + '\'' +
                ", qt3CALID2='" + qt3CALID2 + '\'' +
                ", qt3CALID3='" + qt3CALID3 + '\'' +
                ", qt3CALID4='" + qt3CALID4 + '\'' +
                ", qt3CALID5='" + qt3CALID5 + '\'' +
                ", qt3CALID6='" + qt3CALID6 + '\'' +
                ", qt3CALID7='" + qt3CALID7 + '\'' +
                ", qt3CALID8='" + qt3CALID8 + '\'' +
                ", qt3CALID9='" + qt3CALID9 + '\'' +
                ", qt3CVN='" + qt3CVN + '\'' +
                ", qt3CVN1='" + qt3CVN1 + '\'' +
                ", qt3CVN2='" + qt3CVN2 + '\'' +
                ", qt3CVN3='" + qt3CVN3 + '\'' +
                ", qt3CVN4='" + qt3CVN4 + '\'' +
                ", qt3CVN5='" + qt3CVN5 + '\'' +
                ", qt3CVN6='" + qt3CVN6 + '\'' +
                ", qt3CVN7='" + qt3CVN7 + '\'' +
                ", qt3CVN8='" + qt3CVN8 + '\'' +
                ", qt3CVN9='" + qt3CVN9 + '\'' +
                ", qt3ModuleID='" + qt3ModuleID + '\'' +
                ", gzdm='" + gzdm + '\'' +
                ", milxslc='" + milxslc + '\'' +
                ", jxzt='" + jxzt + '\'' +
                ", jxwwcxm='" + jxwwcxm + '\'' +
                ", obdxtgzzsqbj='" + obdxtgzzsqbj + '\'' +
                ", txjg='" + txjg + '\'' +
                ", txyy='" + txyy + '\'' +
                ", obdxtgzzsq='" + obdxtgzzsq + '\'' +
                ", nmhcwccs='" + nmhcwccs + '\'' +
                ", nmhcfhcs='" + nmhcfhcs + '\'' +
                ", nmhciupr='" + nmhciupr + '\'' +
                ", noxwccs='" + noxwccs + '\'' +
                ", noxfhcs='" + noxfhcs + '\'' +
                ", noxiupr='" + noxiupr + '\'' +
                ", noxxfwccs='" + noxxfwccs + '\'' +
                ", noxxffhcs='" + noxxffhcs + '\'' +
                ", noxxfiupr='" + noxxfiupr + '\'' +
                ", pmwccs='" + pmwccs + '\'' +
                ", pmfhcs='" + pmfhcs + '\'' +
                ", pmiupr='" + pmiupr + '\'' +
                ", fqwccs='" + fqwccs + '\'' +
                ", fqfhcs='" + fqfhcs + '\'' +
                ", fqiupr='" + fqiupr + '\'' +
                ", egrvvtwccs='" + egrvvtwccs + '\'' +
                ", egrvvtfhcs='" + egrvvtfhcs + '\'' +
                ", egrvvtiupr='" + egrvvtiupr + '\'' +
                ", zyylwccs='" + zyylwccs + '\'' +
                ", zyylfhcs='" + zyylfhcs + '\'' +
                ", zyyliupr='" + zyyliupr + '\'' +
                ", chq1wccs='" + chq1wccs + '\'' +
                ", chq1fhcs='" + chq1fhcs + '\'' +
                ", chq1iupr='" + chq1iupr + '\'' +
                ", chq2wccs='" + chq2wccs + '\'' +
                ", chq2fhcs='" + chq2fhcs + '\'' +
                ", chq2iupr='" + chq2iupr + '\'' +
                ", qycq1wccs='" + qycq1wccs + '\'' +
                ", qycq1fhcs='" + qycq1fhcs + '\'' +
                ", qycq1iupr='" + qycq1iupr + '\'' +
                ", qycq2wccs='" + qycq2wccs + '\'' +
                ", qycq2fhcs='" + qycq2fhcs + '\'' +
                ", qycq2iupr='" + qycq2iupr + '\'' +
                ", hycq1wccs='" + hycq1wccs + '\'' +
                ", hycq1fhcs='" + hycq1fhcs + '\'' +
                ", hycq1iupr='" + hycq1iupr + '\'' +
                ", hycq2wccs='" + hycq2wccs + '\'' +
                ", hycq2fhcs='" + hycq2fhcs + '\'' +
                ", hycq2iupr='" + hycq2iupr + '\'' +
                ", evapwccs='" + evapwccs + '\'' +
                ", evapfhcs='" + evapfhcs + '\'' +
                ", evapiupr='" + evapiupr + '\'' +
                ", gpf1wccs='" + gpf1wccs + '\'' +
                ", gpf1fhcs='" + gpf1fhcs + '\'' +
                ", gpf1iupr='" + gpf1iupr + '\'' +
                ", gpf2wccs='" + gpf2wccs + '\'' +
                ", gpf2fhcs='" + gpf2fhcs + '\'' +
                ", gpf2iupr='" + gpf2iupr + '\'' +
                ", eckqpsxtwccs='" + eckqpsxtwccs + '\'' +
                ", eckqpsxtfhcs='" + eckqpsxtfhcs + '\'' +
                ", eckqpsxtiupr='" + eckqpsxtiupr + '\'' +
                ", licensePlateType='" + licensePlateType + '\'' +
                ", jxztxm='" + jxztxm + '\'' +
                ", wgjc='" + wgjc + '\'' +
                ", cylsh='" + cylsh + '\'' +
                ", jcry='" + jcry + '\'' +
                ", testTimes='" + testTimes + '\'' +
                ", gzmh='" + gzmh + '\'' +
                ", milstatue='" + milstatue + '\'' +
                ", obddet='" + obddet + '\'' +
                ", redet='" + redet + '\'' +
                ", redetterm='" + redetterm + '\'' +
                ", milsfjh='" + milsfjh + '\'' +
                ", milsfdl='" + milsfdl + '\'' +
                ", obdwz='" + obdwz + '\'' +
                ", detModel='" + detModel + '\'' +
                ", ZTBYZ='" + ZTBYZ + '\'' +
                ", vcinumber='" + vcinumber + '\'' +
                ", remoteEmissionDeviceCommunicationStatus='" + remoteEmissionDeviceCommunicationStatus + '\'' +
                ", faultLightStatus='" + faultLightStatus + '\'' +
                ", controlUnit=" + controlUnit +
                ", faultCode=" + faultCode +
                ", readyStatusUndone=" + readyStatusUndone +
                ", IUPR=" + IUPR +
                ", FREEZEFRAME=" + FREEZEFRAME +
                ", hardVersion='" + hardVersion + '\'' +
                ", softVersion='" + softVersion + '\'' +
                ", countryAndActivatePath='" + countryAndActivatePath + '\'' +
                ", faultCodeNumber='" + faultCodeNumber + '\'' +
                ", dtcStatus='" + dtcStatus + '\'' +
                ", obdTable='" + obdTable + '\'' +
                ", yjgzm='" + yjgzm + '\'' +
                ", gzmsl='" + gzmsl + '\'' +
                ", gzmdm='" + gzmdm + '\'' +
                ", gzmxx='" + gzmxx + '\'' +
                ", gzmxslc='" + gzmxslc + '\'' +
                ", gzmljxssj='" + gzmljxssj + '\'' +
                ", tsqkcl='" + tsqkcl + '\'' +
                ", jcssjl=" + jcssjl +
                ", readyStatusDes=" + readyStatusDes +
                '}';
    }
}
