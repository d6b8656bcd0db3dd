/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lower-case hex characters, or an empty
 * string if MD5 is unavailable.
 */
package com.mibetec.evidyavahini.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes passwords before they are sent: lower-case hex MD5 of the UTF-8 text. */
public class Encryptor {

    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff turns a signed byte into 0..255, so -1 prints as ff instead of a
                // sign-extended value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
