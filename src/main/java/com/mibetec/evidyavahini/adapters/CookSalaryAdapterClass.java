package com.mibetec.evidyavahini.adapters;

/**
 * Named by CookSalaryActivity's fragmentAdapter field, which nothing assigns or reads yet.
 */
public class CookSalaryAdapterClass {
}
