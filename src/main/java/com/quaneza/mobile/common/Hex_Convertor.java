package com.quaneza.mobile.common;

public class Hex_Convertor 
{
	// The hex text of the first len bytes of b, two upper-case digits a byte.
	public static String byte2HexStr(byte[] b, int len)
	{
		StringBuilder hex = new StringBuilder();
		for(int i=0;i<len;i++)
			hex.append(String.format("%02X", b[i] & 0xFF));
		return hex.toString();
	}

	/**
	 * Two hex digits a byte, either case; an odd last digit is ignored and a non-hex one throws.
	 */
	public static byte[] hexStr2Bytes(String src)
	{
		byte[] bytes = new byte[src.length()/2];
		for(int i=0;i<bytes.length;i++)
			bytes[i]=(byte)Integer.parseInt(src.substring(i*2, i*2+2), 16);
		return bytes;
	}
}
