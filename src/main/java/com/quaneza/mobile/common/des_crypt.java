/*
 * Provides single DES and three-key triple DES over raw blocks, plus a routine that packs a card
 * number and 16 bytes of other data into a checksummed 32-byte block, encrypts it under a fresh
 * random key and appends that key. Every cipher call ends in desCryt, which runs DES in ECB mode
 * with no padding, so inputs must be a whole number of 8-byte blocks. The triple forms split a
 * 24-byte key into three 8-byte keys and chain the single-key calls.
 */
package com.quaneza.mobile.common;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class des_crypt 
{
	
	/**
	 * Returns the DES result, or null when one of the six listed checked exceptions is caught,
	 * such as a src length that is not a multiple of 8 (NoPadding) or a key under 8 bytes; the
	 * trace goes to standard error.
	 */
	public static byte[] desCryt(byte[] src, byte[] key, int opmode)
   {
   	Cipher cipher;
   	byte[] encrypt = null;
		try 
		{
			// DES算法要求有一个可信任 的随机数源  
           SecureRandom sr = new SecureRandom();  
           // DESKeySpec takes only the first 8 bytes of key and rejects a shorter array with
           // InvalidKeyException.
           DESKeySpec deskey = new DESKeySpec(key);  
           // 创建一个密匙工厂，然后用它把DESKeySpec转换成  
           // 一个SecretKey对象  
           SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
           SecretKey securekey = keyFactory.generateSecret(deskey);  
           // Cipher对象实际完成加密操作  
           cipher = Cipher.getInstance("DES/ECB/NoPadding");  
           // 用密匙初始化Cipher对象 ,Cipher.ENCRYPT_MODE= 1  ,DECRYPT= 2 
           cipher.init(opmode, securekey, sr);  
           // 现在，获取数据并加密  
           // 正式执行加密操作  
           encrypt = cipher.doFinal(src); 
		} 
		catch (NoSuchAlgorithmException e) 
		{
			e.printStackTrace();
		} 
		catch (InvalidKeySpecException e) 
		{
			e.printStackTrace();
		} 
		catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} 
		catch (InvalidKeyException e) 
		{
			e.printStackTrace();
		} 
		catch (IllegalBlockSizeException e) 
		{
			e.printStackTrace();
		} 
		catch (BadPaddingException e) 
		{
			e.printStackTrace();
		}
       
   	return encrypt;
   }
   
   public static byte[] DES_Encrypt(byte[] src, byte[] key)
   {
   	return desCryt(src,key,Cipher.ENCRYPT_MODE);
   }
   
	public static byte[] DES_decrypt(byte[] src, byte[] key)
   {
   	return desCryt(src,key,Cipher.DECRYPT_MODE);
   }

	/**
	 * Undoes TDES_Encrypt by running its steps backwards: decrypt with key3, encrypt with key2,
	 * then decrypt with key1. key must hold at least 24 bytes or the copy loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static byte[] TDES_Decrypt(byte[] src, byte[] key)
   {
   	byte[] key1 = new byte[8],key2 = new byte[8],key3 = new byte[8]; 
   	// Bytes 0-7, 8-15 and 16-23 become key1, key2 and key3; anything past byte 23 is ignored.
   	for(int i=0;i<8;i++)
   	{
   		key1[i]=key[i];
   		key2[i]=key[i+8];
   		key3[i]=key[i+16];
   	}
   	byte[] trip_3= des_crypt.DES_Encrypt(des_crypt.DES_decrypt(src, key3), key2);
   	return des_crypt.DES_decrypt(trip_3, key1);
   }

	/**
	 * Encrypt-decrypt-encrypt with key1, key2, then key3; when all three parts are equal, the
	 * middle decrypt cancels the first encrypt and the result equals single DES under that key.
	 */
	public static byte[] TDES_Encrypt(byte[] src, byte[] key)
   {
   	byte[] key1 = new byte[8],key2 = new byte[8],key3 = new byte[8]; 
   	for(int i=0;i<8;i++)
   	{
   		key1[i]=key[i];
   		key2[i]=key[i+8];
   		key3[i]=key[i+16];
   	}
   	byte[] trip_3= des_crypt.DES_Encrypt(src, key1);
   	return  des_crypt.DES_Encrypt(des_crypt.DES_decrypt(trip_3, key2), key3);
   }
	
	/**
	 * Prints in hex a single DES encryption, a triple DES encryption, and the triple DES
	 * decryption of that second result, which should read back as key_v.
	 */
	public static void test()
	{
		byte[] key_v = {(byte)0x11, (byte)0x22, (byte)0x33, (byte)0x44,(byte)0x55, (byte)0x66, (byte)0x77, (byte)0x88};
		byte[] DES_KEY = {(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00};
		
		byte[] encryp = DES_Encrypt(key_v,DES_KEY);
		String v_str = Hex_Convertor.byte2HexStr(encryp, encryp.length);
		System.out.println(v_str);
		
				
		byte[] TDES_KEY = {(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
				(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, 
				(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00};
		 encryp = 	TDES_Encrypt(key_v,TDES_KEY);
		v_str = Hex_Convertor.byte2HexStr(encryp, encryp.length);
		System.out.println(v_str);
		
		byte[] decrpt = TDES_Decrypt(encryp,TDES_KEY);
	
		v_str = Hex_Convertor.byte2HexStr(decrpt, decrpt.length);
		System.out.println(v_str);

		
		return;
	}
	
	
	/**
	 * Returns 56 bytes: the 32-byte triple DES ciphertext followed by the 24-byte random key that
	 * produced it. tx_str must decode to at least 8 bytes and src must hold at least 16, or the
	 * copies throw ArrayIndexOutOfBoundsException.
	 */
	public static byte[] Encrypt_TxCardNo(String tx_str, byte[] src)
	{
		byte[] tdes_key = null, cardNo = null;
			
		cardNo = Hex_Convertor.hexStr2Bytes(tx_str);
   	tdes_key = new byte[24];
   	new SecureRandom().nextBytes(tdes_key);
		
		// Layout: 0-6 card bytes 0-6, 7 filler, 8 card byte 7, 9-14 src 0-5, 15 filler, 16-22 src
		// 6-12, 23 filler, 24-26 src 13-15, 27-29 filler, 30-31 checksum; filler bytes are the low
		// 8 bits of Random.nextInt.
		byte[] encrypt_src = new byte[32];
		int i, index;
		
		for(i=0;i<7;i++)
			encrypt_src[i]=cardNo[i];
		Random random = new Random(System.currentTimeMillis());
		encrypt_src[i++]=(byte)random.nextInt(); 
		encrypt_src[i++]=cardNo[7];
		for(i=9,index=0;i<15;i++,index++)
			encrypt_src[i]=src[index];
		
		random = new Random(System.currentTimeMillis());
		encrypt_src[i++]=(byte)random.nextInt();
		for(i=16,index=6;i<23;i++,index++)
			encrypt_src[i]=src[index];
		encrypt_src[i++]=(byte)random.nextInt();
		for(i=24,index=13;i<27;i++,index++)
			encrypt_src[i]=src[index];
		
		random = new Random(System.currentTimeMillis());
		encrypt_src[i++]=(byte)random.nextInt();
		encrypt_src[i++]=(byte)random.nextInt();
		encrypt_src[i++]=(byte)random.nextInt();
		// The checksum is taken over the 30 bytes before it and stored high byte first; for a crc
		// of 4660 (0x1234), 4660/256 = 18 = 0x12 and 4660%256 = 52 = 0x34.
		int crc = CRC16.crc16_ccit(encrypt_src, 30);
		encrypt_src[i++]=(byte)(crc/256);
		encrypt_src[i]=(byte)(crc%256);
		byte[] encrypt = des_crypt.TDES_Encrypt(encrypt_src, tdes_key);
		String encrypt_str = Hex_Convertor.byte2HexStr(encrypt, encrypt.length);
		
		String tdes_key_str = Hex_Convertor.byte2HexStr(tdes_key, tdes_key.length);
		
		// The result is built by converting both arrays to hex, concatenating the strings and
		// converting back.
		return  Hex_Convertor.hexStr2Bytes(encrypt_str+tdes_key_str);

	}
	 
}
