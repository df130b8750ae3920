/*
 * Tests des_crypt with the help of Hex_Convertor and CRC16: single DES on one block, triple DES
 * with equal and with distinct keys, and the layout of the block that Encrypt_TxCardNo seals.
 */
package com.quaneza.mobile.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class des_cryptTest {

    @Test
    public void desAndTripleDesEncryptAndDecrypt() {
        byte[] zero = new byte[8];
        byte[] sealed = des_crypt.DES_Encrypt(zero, zero);
        assertEquals("8CA64DE9C1B123A7", Hex_Convertor.byte2HexStr(sealed, sealed.length));
        assertArrayEquals(zero, des_crypt.DES_decrypt(sealed, zero));

        byte[] plain = Hex_Convertor.hexStr2Bytes("1122334455667788");
        byte[] key = Hex_Convertor.hexStr2Bytes("0123456789ABCDEF");
        byte[] sameKeys = Hex_Convertor.hexStr2Bytes("0123456789ABCDEF0123456789ABCDEF0123456789ABCDEF");
        // With all three 8-byte keys equal, triple DES is expected to match single DES under that
        // key.
        assertArrayEquals(des_crypt.DES_Encrypt(plain, key), des_crypt.TDES_Encrypt(plain, sameKeys));
        byte[] keys = Hex_Convertor.hexStr2Bytes("0123456789ABCDEFFEDCBA98765432100F1E2D3C4B5A6978");
        assertArrayEquals(plain, des_crypt.TDES_Decrypt(des_crypt.TDES_Encrypt(plain, keys), keys));
    }

    @Test
    public void cardNumberIsSealedWithItsDataAndCrc() {
        assertEquals(0x2189, CRC16.crc16_ccit("123456789".getBytes(), 9));
        byte[] data = Hex_Convertor.hexStr2Bytes("A0A1A2A3A4A5A6A7A8A9AAABACADAEAF");
        byte[] sealed = des_crypt.Encrypt_TxCardNo("0102030405060708", data);
        // 56 bytes in all: the first 32 are cipher text and the last 24 are the triple-DES keys
        // that decrypt it.
        assertEquals(56, sealed.length);
        byte[] plain = des_crypt.TDES_Decrypt(Arrays.copyOf(sealed, 32), Arrays.copyOfRange(sealed, 32, 56));
        assertEquals("01020304050607", Hex_Convertor.byte2HexStr(plain, 7));
        // After the first seven card bytes, byte 8 holds 8, and the data's 16 bytes sit in runs of
        // 6, 7 and 3 at offsets 9, 16 and 24.
        assertEquals(8, plain[8]);
        assertArrayEquals(Arrays.copyOfRange(data, 0, 6), Arrays.copyOfRange(plain, 9, 15));
        assertArrayEquals(Arrays.copyOfRange(data, 6, 13), Arrays.copyOfRange(plain, 16, 23));
        assertArrayEquals(Arrays.copyOfRange(data, 13, 16), Arrays.copyOfRange(plain, 24, 27));
        // The last two bytes hold, high byte first, the CRC of the 30 bytes before them.
        assertEquals(CRC16.crc16_ccit(plain, 30), (plain[30] & 0xFF) << 8 | plain[31] & 0xFF);
    }
}
