/*
 * Request carrying a method name plus district, management, school category and management
 * sub-category ids, all strings set once in the constructor.
 */
package com.mibetec.evidyavahini.request.attendance_upload;

public class GetSchoolInOutTimeReq {
    String method, dist_id, management_id,intSchoolCategory,selMgmtSubCategory;

    public GetSchoolInOutTimeReq(String method, String dist_id, String management_id, String intSchoolCategory, String selMgmtSubCategory) {
        this.method = method;
        this.dist_id = dist_id;
        this.management_id = management_id;
        this.intSchoolCategory = intSchoolCategory;
        this.selMgmtSubCategory = selMgmtSubCategory;
    }
}
