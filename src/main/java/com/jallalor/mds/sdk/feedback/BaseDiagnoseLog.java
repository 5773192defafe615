/*
 * Base for diagnose-log feedback managers: it keeps three models (problem, contact and vehicle)
 * plus a list of localized problem-type labels whose positions act as type indexes. A subclass
 * must call initData before any setI* method, because those methods write straight into the models
 * and the models are created only by clearModel. getProblemTypeList fills the label list, and
 * setIProblemType then stores a chosen label as its index in that list. The upload, network and
 * Bluetooth constants are shared with subclasses, which use them to decide when an upload may run.
 */
package com.jallalor.mds.sdk.feedback;

import android.content.Context;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.feedback.model.DiagCommuniteInfo;
import com.jallalor.mds.sdk.feedback.model.DiagLogProblemInfo;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDiagnoseLog {
    /**
     * Upload modes stored in uploadType; subclasses also pass them as the type in result
     * callbacks.
     */
    public static final int UPLOAD_NONE = 0;
    public static final int UPLOAD_LOG_AUTO = 1;
    public static final int UPLOAD_PROBLEM_MANUAL = 2;
    public static final int UPLOAD_ALL_Auto = 3;

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /**
     * Bluetooth states; subclasses allow automatic uploads only when the state is not
     * BLUETOOTH_CONNECT_SUCCESS.
     */
    public final static int BLUETOOTH_CONNECT_SUCCESS = 0;
    public final static int BLUETOOTH_CONNECT_FAILED = 1;
    public final static int BLUETOOTH_CLOSE = 2;
    public final static int BLUETOOTH_CONNECT_NORMAL = 3;
    protected DiagnoseLogParams mDiagnoseLogParams;
    protected DiagnoseLogUpPresenter mDiagnoseLogUpPresenter;
    protected DiagLogProblemInfo diagLogProblemInfo;
    protected DiagnoseLogVehicleInfo mDiagnoseLogVehicleInfo;
    protected DiagCommuniteInfo diagCommuniteInfo;
    protected int uploadType;
    private Context mContext;
    /**
     * Created lazily by clearModel or getProblemTypeList; the order of entries defines the integer
     * problem types.
     */
    private List<String> listType;
    private String mComeIn = "";

    public BaseDiagnoseLog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends seven labels, so index 0 is the active-system label and index 6 is "other"; listType
     * must already exist.
     */
    private void ComeInFromSet() {
        listType.add(mContext.getString(R.string.problem_feedback_type_active_system));
        listType.add(mContext.getString(R.string.problem_feedback_type_dtc));
        listType.add(mContext.getString(R.string.problem_feedback_type_read_data_stream));
        listType.add(mContext.getString(R.string.problem_feedback_type_actuator_test));
        listType.add(mContext.getString(R.string.problem_feedback_type_special_function));
        listType.add(mContext.getString(R.string.problem_feedback_type_no_test_model));
        listType.add(mContext.getString(R.string.problem_feedback_type_other));
    }

    /**
     * Creates any missing model and then clears all three, so the same instances are reused across
     * resets.
     */
    private void clearModel() {
        if (listType == null)
            listType = new ArrayList<>();
        if (diagLogProblemInfo == null) {
            diagLogProblemInfo = new DiagLogProblemInfo();
        }
        if (diagCommuniteInfo == null) {
            diagCommuniteInfo = new DiagCommuniteInfo();
        }
        if (mDiagnoseLogVehicleInfo == null) {
            mDiagnoseLogVehicleInfo = new DiagnoseLogVehicleInfo();
        }
        diagLogProblemInfo.clear();
        diagCommuniteInfo.clear();
        mDiagnoseLogVehicleInfo.clear();
    }

    /**
     * Appends four OBD labels; here "other" sits at index 3 rather than 6, so one index means
     * different labels in the two sets.
     */
    private void comeInFromSetOBD() {
        listType.add(mContext.getString(R.string.problem_feedback_type_obd_connection_failed));
        listType.add(mContext.getString(R.string.problem_feedback_type_obd_incomplete_data));
        listType.add(mContext.getString(R.string.problem_feedback_type_obd_no_button));
        listType.add(mContext.getString(R.string.problem_feedback_type_other));
    }

    private void setMapType() {

    }

    /**
     * Returns the label at nDirIndex, or null when the list is missing, empty or too short; for
     * example, index 4 with the four OBD labels gives null.
     */
    protected String getNewDirName(int nDirIndex) {
        if (listType != null && listType.size() > 0 && nDirIndex < listType.size())
            return listType.get(nDirIndex);
        else
            return null;
    }

    public String getProblemType(int nProblemType) {
        if (listType != null && nProblemType < listType.size()) {
            return listType.get(nProblemType);
        } else {
            return null;
        }
    }


    /**
     * comeIn must not be null and isOBD is unboxed, so it must not be null either; both branches
     * load the same label set, and only "set" also resets the models.
     */
    public List<String> getProblemTypeList(String comeIn, Boolean isOBD) {
        mComeIn = comeIn;
        if (listType == null)
            listType = new ArrayList<>();
        // Clearing first stops repeated calls from appending duplicate labels.
        listType.clear();
        if (comeIn.equalsIgnoreCase("set")) {
            clearModel();
            if (isOBD) {
                comeInFromSetOBD();
            } else {
                ComeInFromSet();
            }
        } else {
            if (isOBD) {
                comeInFromSetOBD();
            } else {
                ComeInFromSet();
            }
        }
        // Returns the live field itself, so callers that change the list also change the type
        // indexes.
        return listType;
    }


    protected void initData() {
        clearModel();
    }

    public void setIBrand(String brand) {
        mDiagnoseLogVehicleInfo.setBrand(brand);
    }

    public void setICity(String city) {
        diagCommuniteInfo.setCity(city);
    }

    public void setICountry(String country) {
        mDiagnoseLogVehicleInfo.setCountry(country);
    }

    public void setIDetaAddr(String detaAddr) {
        diagCommuniteInfo.setDetailAddr(detaAddr);
    }

    public void setIDiagLogOperaPath(String path) {
        mDiagnoseLogVehicleInfo.setActivePath(path);
    }

    public void setIDistrict(String district) {
        diagCommuniteInfo.setDistrict(district);
    }

    public void setIGoHome(int nHome) {
        diagCommuniteInfo.setIsGoHome(nHome);
    }

    public void setIProblemDescribe(String problemDescribe) {
        diagLogProblemInfo.setProblemDescribe(problemDescribe);
    }


    /**
     * Stores the position of the label in listType; a label not in the current list gives -1.
     */
    public void setIProblemType(String problemType) {
        diagLogProblemInfo.setProblemType(listType.indexOf(problemType));
    }

    public void setIProblemVehicle(String problemVehicle) {
        diagLogProblemInfo.setProblemVehilce(problemVehicle);
    }

    public void setIProblemVin(String problemVin) {
        diagLogProblemInfo.setProblemVin(problemVin);
    }

    public void setIProvince(String province) {
        diagCommuniteInfo.setProvince(province);
    }

    public void setIStreet(String street) {
        diagCommuniteInfo.setStreet(street);
    }

    public void setITel(String tel) {
        diagCommuniteInfo.setTel(tel);
    }

    public void setIVCISn(String vciSn) {
        mDiagnoseLogVehicleInfo.setVciSn(vciSn);
    }

    public void setIVehicleId(String vehicleId) {
        mDiagnoseLogVehicleInfo.setVehicleId(vehicleId);
    }

    /**
     * Replaces the contents of the presenter's attachment list; a subclass must have set
     * mDiagnoseLogUpPresenter first.
     */
    public void setListAttachment(List<String> listAttachment) {
        mDiagnoseLogUpPresenter.getListAttachment().clear();
        mDiagnoseLogUpPresenter.getListAttachment().addAll(listAttachment);
    }

    /**
     * Replaces all labels; listType must already exist, which getProblemTypeList or initData
     * ensures.
     */
    public void setProblemTypeList(List<String> newList) {
        listType.clear();
        listType.addAll(newList);
    }

    public void setVehicle(String vehicle) {
        mDiagnoseLogVehicleInfo.setVehicle(vehicle);
    }
}
