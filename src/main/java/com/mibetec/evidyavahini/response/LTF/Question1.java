package com.mibetec.evidyavahini.response.LTF;

/**
 * Element type named by the LTF report holders; no caller reads any of its members.
 */
public class Question1 {
}
