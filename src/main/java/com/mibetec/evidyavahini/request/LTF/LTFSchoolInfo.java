/*
 * Describes the school and user behind an LTF submission, holding school, user, designation,
 * block, district and cluster ids, a user type and a freeze status, all as strings. One instance
 * goes into InsertLTFDataRequest and can also be attached to each LTFDATA row. Fields are set in
 * the constructor and can be replaced later through the setters.
 */
package com.mibetec.evidyavahini.request.LTF;

public class LTFSchoolInfo {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly without going through the setters.
     */
    String SchoolId;
    String UserId;
    String UserType;
    String DesgId;
    String BlockId;
    String DistId;
    String ClusterId;

    public String getSchoolFreezeStatus() {
        return schoolFreezeStatus;
    }

    public void setSchoolFreezeStatus(String schoolFreezeStatus) {
        this.schoolFreezeStatus = schoolFreezeStatus;
    }

    /**
     * This field is declared after its accessors and is filled from the constructor's eighth and
     * last argument.
     */
    String schoolFreezeStatus;

    /**
     * All eight parameters are Strings in a fixed order, so swapping blockId and distId, for
     * example, compiles without warning. Pass them in exactly this sequence.
     */
    public LTFSchoolInfo(String schoolId, String userId, String userType,
                         String desgId, String blockId, String distId, String clusterId, String schoolfreezeStatus) {
        SchoolId = schoolId;
        UserId = userId;
        UserType = userType;
        DesgId = desgId;
        BlockId = blockId;
        DistId = distId;
        ClusterId = clusterId;
        this.schoolFreezeStatus = schoolfreezeStatus;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getDesgId() {
        return DesgId;
    }

    public void setDesgId(String desgId) {
        DesgId = desgId;
    }

    public String getBlockId() {
        return BlockId;
    }

    public void setBlockId(String blockId) {
        BlockId = blockId;
    }

    public String getDistId() {
        return DistId;
    }

    public void setDistId(String distId) {
        DistId = distId;
    }

    public String getClusterId() {
        return ClusterId;
    }

    public void setClusterId(String clusterId) {
        ClusterId = clusterId;
    }

}
