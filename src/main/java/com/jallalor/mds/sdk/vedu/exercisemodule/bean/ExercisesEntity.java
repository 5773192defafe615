/*
 * Holds one exercise as a set of scalar fields (ids, name, description, image, state codes) plus
 * seven nested info objects: case, diagnosis, evaluate, operation, receptionCar, summary and
 * verification. Each getter returns its field directly, and each setter replaces it without
 * validation, so every field starts null and stays null until set. Because the class implements
 * Serializable, Java serialization of an entity also writes each non-null nested info object, and
 * those objects must then be serializable too.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean;

import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.caseBean.ExercisesCaseInfo;
import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.diagnosis.ExercisesDiagnosisInfo;
import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.evaluate.ExercisesEvaluateInfo;
import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.operation.ExercisesOperationInfo;
import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.receptionCar.ExercisesReceptionCarInfo;
import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.summary.ExercisesSummaryInfo;
import com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.verification.ExercisesVerificationInfo;

import java.io.Serializable;

/**
 * Description：<习题实体类><br>
 */
public class ExercisesEntity implements Serializable {

    /**
     * Setters store the reference as given, so later changes made through the passed object show
     * up in this entity as well.
     */
    private ExercisesCaseInfo caseInfo;
    /**
     * This is a boxed Integer, so it is null when absent, and unboxing it into an int (for example
     * in a switch or arithmetic) throws NullPointerException in that case.
     */
    private Integer delState;
    private ExercisesDiagnosisInfo diagnosisInfo;
    private ExercisesEvaluateInfo evaluateInfo;
    private String exercisesDesc;
    /**
     * The nested case, diagnosis and evaluate info objects each carry their own exercisesId, and
     * nothing here keeps them equal to this one, so a caller that links them must set both.
     */
    private Long exercisesId;
    private String exercisesName;
    private String image;
    private ExercisesOperationInfo operationInfo;
    private String realName;
    private ExercisesReceptionCarInfo receptionCarInfo;
    private Long schoolId;
    /**
     * Like delState, this is a nullable code whose values are not interpreted here. Compare it
     * with equals after a null check rather than with ==, because == on boxed Integer compares
     * references outside the small cached range of -128 to 127.
     */
    private Integer status;
    private ExercisesSummaryInfo summaryInfo;
    private ExercisesVerificationInfo verificationInfo;

    public ExercisesCaseInfo getCaseInfo() {
        return caseInfo;
    }

    public Integer getDelState() {
        return delState;
    }

    public ExercisesDiagnosisInfo getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public ExercisesEvaluateInfo getEvaluateInfo() {
        return evaluateInfo;
    }

    public String getExercisesDesc() {
        return exercisesDesc;
    }

    public Long getExercisesId() {
        return exercisesId;
    }

    public String getExercisesName() {
        return exercisesName;
    }

    public String getImage() {
        return image;
    }

    public ExercisesOperationInfo getOperationInfo() {
        return operationInfo;
    }

    public String getRealName() {
        return realName;
    }

    public ExercisesReceptionCarInfo getReceptionCarInfo() {
        return receptionCarInfo;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public Integer getStatus() {
        return status;
    }

    public ExercisesSummaryInfo getSummaryInfo() {
        return summaryInfo;
    }

    public ExercisesVerificationInfo getVerificationInfo() {
        return verificationInfo;
    }

    public void setCaseInfo(ExercisesCaseInfo caseInfo) {
        this.caseInfo = caseInfo;
    }

    public void setDelState(Integer delState) {
        this.delState = delState;
    }

    public void setDiagnosisInfo(ExercisesDiagnosisInfo diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    public void setEvaluateInfo(ExercisesEvaluateInfo evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public void setExercisesDesc(String exercisesDesc) {
        this.exercisesDesc = exercisesDesc;
    }

    public void setExercisesId(Long exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setExercisesName(String exercisesName) {
        this.exercisesName = exercisesName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOperationInfo(ExercisesOperationInfo operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReceptionCarInfo(ExercisesReceptionCarInfo receptionCarInfo) {
        this.receptionCarInfo = receptionCarInfo;
    }

    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSummaryInfo(ExercisesSummaryInfo summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setVerificationInfo(ExercisesVerificationInfo verificationInfo) {
        this.verificationInfo = verificationInfo;
    }
}
