/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters; if hashing
 * fails, the input text itself is returned.
 */
package com.melnetec.sxttpjc.utils;

import java.security.MessageDigest;

public class Md5Utils {

	/**
	 * md5摘要，失败时返回原文
	 */
	public static String md5(String text) {
		StringBuilder result = new StringBuilder();
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(text.getBytes("utf-8"));
			byte[] byteDigest = messageDigest.digest();
			for (byte b : byteDigest)
				result.append(byteToHex(b));
		} catch (Exception e) {
			e.printStackTrace();
			result.append(text);
		}
		return result.toString();
	}

	private static String byteToHex(byte b) {
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		char[] resultCharArray = new char[2];
		// The byte widens to int with sign extension, so the mask keeps only the high nibble: 0xAB
		// gives 0xA and 0xB, hence "ab".
		resultCharArray[0] = hexDigits[b >>> 4 & 0xf];
		resultCharArray[1] = hexDigits[b & 0xf];
		return new String(resultCharArray);
	}

}
