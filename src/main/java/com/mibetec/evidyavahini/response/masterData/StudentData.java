/*
 * Package-private type with no fields, used by MasterDataResponse as a list element type.
 */
package com.mibetec.evidyavahini.response.masterData;

class StudentData {

}
