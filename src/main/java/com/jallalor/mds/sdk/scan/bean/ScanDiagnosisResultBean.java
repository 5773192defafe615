/*
 * Mutable holder for a scan diagnosis result's navigation and labelling details: mostly string
 * names and paths, plus an IntentTitleLeader and a manual flag. Every field has a plain getter and
 * setter with no validation.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.model.IntentTitleLeader;


public class ScanDiagnosisResultBean {
    private IntentTitleLeader titleLeader;
    private String  scanBranch;
    private boolean isManual;
    private String label;
    private String activeName;
    private String  actionPath;
    private String  quitFuntion;
    /**
     * All String fields, this one included, start as null, and nothing here replaces them with an
     * empty default.
     */
    private String  diagnosisProgramPath;

    public IntentTitleLeader getTitleLeader() {
        return titleLeader;
    }

    public void setTitleLeader(IntentTitleLeader titleLeader) {
        this.titleLeader = titleLeader;
    }

    public String getScanBranch() {
        return scanBranch;
    }

    public void setScanBranch(String scanBranch) {
        this.scanBranch = scanBranch;
    }

    public boolean isManual() {
        return isManual;
    }

    /**
     * Assigns the field without this., which works because the parameter is named manual and not
     * isManual.
     */
    public void setManual(boolean manual) {
        isManual = manual;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActionPath() {
        return actionPath;
    }

    public void setActionPath(String actionPath) {
        this.actionPath = actionPath;
    }

    public String getQuitFuntion() {
        return quitFuntion;
    }

    public void setQuitFuntion(String quitFuntion) {
        this.quitFuntion = quitFuntion;
    }

    public String getDiagnosisProgramPath() {
        return diagnosisProgramPath;
    }

    public void setDiagnosisProgramPath(String diagnosisProgramPath) {
        this.diagnosisProgramPath = diagnosisProgramPath;
    }
}
