/*
 * Carries the details of a shared report: reportId, module, creator, userId, sharerName and
 * sharerHeadSculpture, all as strings. Each is a plain getter and setter pair with no validation,
 * so any field left unset reads back as null.
 */
package com.valnedor.app.web.been;

public class ReportBeen {

    private String creator;
    private String module;
    private String reportId;
    private String sharerHeadSculpture;
    private String sharerName;
    private String userId;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getSharerHeadSculpture() {
        return sharerHeadSculpture;
    }

    public void setSharerHeadSculpture(String sharerHeadSculpture) {
        this.sharerHeadSculpture = sharerHeadSculpture;
    }

    public String getSharerName() {
        return sharerName;
    }

    public void setSharerName(String sharerName) {
        this.sharerName = sharerName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
