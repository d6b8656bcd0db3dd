/*
 * Declares an empty class: no fields, no methods, only a default constructor.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LTFReport {
}
