/*
 * Plain holder for one IUPR entry: code, description, completion count, matching-condition count
 * and ratio, all stored as strings with no checks.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class IUPRBean {

    private String Code;	//	字符型	代码
    private String Desc;	//	字符型	描述信息
    private String CompletionTimes;	//	字符型	完成次数
    private String MatchConditionTimes;	//	字符型	匹配次数
    private String Ratio;	//	字符型	IUPR 比率

    public String getCode() {
        return Code;
    }

    public String getCompletionTimes() {
        return CompletionTimes;
    }

    public String getDesc() {
        return Desc;
    }

    public String getMatchConditionTimes() {
        return MatchConditionTimes;
    }

    /**
     * Ratio is stored as received, not derived from the two counts. CompletionTimes 10 and
     * MatchConditionTimes 40 do not set it to 0.25 here, so the three values can disagree if the
     * sender's values do.
     */
    public String getRatio() {
        return Ratio;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setCompletionTimes(String CompletionTimes) {
        this.CompletionTimes = CompletionTimes;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setMatchConditionTimes(String MatchConditionTimes) {
        this.MatchConditionTimes = MatchConditionTimes;
    }

    public void setRatio(String Ratio) {
        this.Ratio = Ratio;
    }
}
