/*
 * Declares an empty class with no fields or methods.
 */
package com.mibetec.evidyavahini.response.MDM;

public class FetchMDMStockRes {
}
