/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.mibetec.evidyavahini.models;

public class LTF_Report_Model {
}
