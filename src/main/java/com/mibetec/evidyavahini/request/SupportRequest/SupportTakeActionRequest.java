/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.mibetec.evidyavahini.request.SupportRequest;

public class SupportTakeActionRequest {

}
