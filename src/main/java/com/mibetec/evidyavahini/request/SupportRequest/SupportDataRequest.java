/*
 * Carries the values for one support data query as seven strings set by the constructor, each
 * readable and replaceable through a getter and setter. No value is checked or converted, so
 * counts, sizes and IDs arrive as text and a null is kept as null.
 */
package com.mibetec.evidyavahini.request.SupportRequest;

public class SupportDataRequest {
  String method;
  String user_id;
  String user_designation_id;
  /**
   * pg_count and pg_size are strings, so a caller holding an int such as 10 must pass "10".
   */
  String pg_count;
  String pg_size;
  String statusId;
  String userType;

  /**
   * userType is the last parameter even though its accessors come first in the class.
   */
  public SupportDataRequest(String method, String user_id,
                            String user_designation_id, String pg_count,
                            String pg_size, String statusId, String userType) {
    this.method = method;
    this.user_id = user_id;
    this.user_designation_id = user_designation_id;
    this.pg_count = pg_count;
    this.pg_size = pg_size;
    this.statusId = statusId;
    this.userType = userType;
  }

  public String getUserType() {
    return userType;
  }

  /**
   * The setter stores any string, including null, without a check.
   */
  public void setUserType(String userType) {
    this.userType = userType;
  }

  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getUser_designation_id() {
    return user_designation_id;
  }

  public void setUser_designation_id(String user_designation_id) {
    this.user_designation_id = user_designation_id;
  }

  public String getPg_count() {
    return pg_count;
  }

  /**
   * Changing pg_count leaves pg_size and the other fields as they were.
   */
  public void setPg_count(String pg_count) {
    this.pg_count = pg_count;
  }

  public String getPg_size() {
    return pg_size;
  }

  public void setPg_size(String pg_size) {
    this.pg_size = pg_size;
  }

  public String getStatusId() {
    return statusId;
  }

  public void setStatusId(String statusId) {
    this.statusId = statusId;
  }
}
