/*
 * Declares no fields, so it carries no data; MasterDataResponse lists it.
 */
package com.mibetec.evidyavahini.response.masterData;

public class ClassData {

}
