/*
 * Declares an empty public class with no fields or methods.
 */
package com.mibetec.evidyavahini.widgets;

public class InputFilterDecimal {}
