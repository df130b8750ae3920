package com.quaneza.mobile.common;

/**
 * Stays within 16 bits, since the bytes and 0x8408 fit and the shifts only go right.
 */
public class CRC16 
{
	// CRC-16/CCITT (alias KERMIT): polynomial 0x1021 reflected, initial value 0, no final xor.
	public static int crc16_ccit(byte[] b, int len)
	{
		int crc = 0;
		for(int i=0;i<len;i++)
		{
			crc ^= b[i] & 0xFF;
			for(int bit=0;bit<8;bit++)
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
		}
		return crc;
	}
}
