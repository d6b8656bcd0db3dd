/*
 * Declares an empty class with no fields and no methods.
 */
package com.mibetec.evidyavahini.request;

public class SchoolInfoLogin {
}
