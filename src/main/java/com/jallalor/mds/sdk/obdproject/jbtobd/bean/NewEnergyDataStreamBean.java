/*
 * Groups one RdtdateBean with a list of DrivemotorsBean entries. Both start non-null, as an empty
 * bean and an empty ArrayList, so callers can read or add to them directly until a setter replaces
 * them.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

import java.util.ArrayList;
import java.util.List;

public class NewEnergyDataStreamBean {
    private RdtdateBean rdtdateBean = new RdtdateBean();
    private List<DrivemotorsBean> drivemotorsBeanList = new ArrayList<>();

    public List<DrivemotorsBean> getDrivemotorsBeanList() {
        return drivemotorsBeanList;
    }

    public RdtdateBean getRdtdateBean() {
        return rdtdateBean;
    }

    public void setDrivemotorsBeanList(List<DrivemotorsBean> drivemotorsBeanList) {
        this.drivemotorsBeanList = drivemotorsBeanList;
    }

    public void setRdtdateBean(RdtdateBean rdtdateBean) {
        this.rdtdateBean = rdtdateBean;
    }
}
