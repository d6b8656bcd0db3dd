/*
 * Gathers fourteen strings: user fields, desgnId and desgnLvlId, pg_count and pg_size, several sel
 * filters, a search keyword and schoolCatId. The constructor stores all of them without checks.
 */
package com.mibetec.evidyavahini.request.learningMaterial;

public class VideoReq {
    String  method ;
    String userId ;
    String userType ;
    String desgnId ;
    String desgnLvlId ;
    String pg_count ;
    String pg_size ;
    String selContentFor ;
    String selContentType ;
    /**
     * txtSearchKeyword is kept as passed, untrimmed and unescaped, and an empty string is stored
     * like any other value.
     */
    String txtSearchKeyword ;
    String selMediaType ;
    String selSubject ;
    String selClass ;
    String schoolCatId;

    /**
     * The fourteen parameters all have the same type, so a misordered call still compiles. Match
     * each argument to its parameter name, for example pg_count before pg_size.
     */
    public  VideoReq(String method, String userId, String userType, String desgnId, String desgnLvlId, String pg_count, String pg_size, String selContentFor, String selContentType, String txtSearchKeyword, String selMediaType, String selSubject, String selClass, String schoolCatId) {
        this.method = method;
        this.userId = userId;
        this.userType = userType;
        this.desgnId = desgnId;
        this.desgnLvlId = desgnLvlId;
        this.pg_count = pg_count;
        this.pg_size = pg_size;
        this.selContentFor = selContentFor;
        this.selContentType = selContentType;
        this.txtSearchKeyword = txtSearchKeyword;
        this.selMediaType = selMediaType;
        this.selSubject = selSubject;
        this.selClass = selClass;
        this.schoolCatId = schoolCatId;
    }
}
