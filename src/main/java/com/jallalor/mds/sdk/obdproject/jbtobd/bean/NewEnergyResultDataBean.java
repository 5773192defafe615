/*
 * Bundles four parts: a ResultBean, an AddressBean, a LimitDataBean and an AlarmDataBean. Each
 * starts as a fresh instance, so its getter returns an object whose fields can be set in place. A
 * setter replaces the whole part, and passing null makes the matching getter return null.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class NewEnergyResultDataBean {
    private ResultBean resultBean = new ResultBean();
    private AddressBean addressBean = new AddressBean();
    private LimitDataBean limitDataBean = new LimitDataBean();
    private AlarmDataBean alarmDataBean = new AlarmDataBean();

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public AlarmDataBean getAlarmDataBean() {
        return alarmDataBean;
    }

    public LimitDataBean getLimitDataBean() {
        return limitDataBean;
    }

    public ResultBean getResultBean() {
        return resultBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setAlarmDataBean(AlarmDataBean alarmDataBean) {
        this.alarmDataBean = alarmDataBean;
    }

    public void setLimitDataBean(LimitDataBean limitDataBean) {
        this.limitDataBean = limitDataBean;
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;
    }
}
