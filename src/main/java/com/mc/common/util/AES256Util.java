/*
 * Encrypts text with AES/CBC/PKCS5Padding to a Base64 string, deriving both the key and the IV
 * from one passphrase.
 */
package com.mc.common.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

public class AES256Util {
	private SecretKeySpec keySpec;
	private IvParameterSpec iv;

	public AES256Util(String key) {
		// SHA-256 of the passphrase gives 32 bytes, which selects AES-256.
		this.keySpec = new SecretKeySpec(DigestUtils.sha256(key), "AES");
		// The IV is the passphrase's first 16 UTF-8 bytes, zero-padded when the passphrase is
		// shorter.
		this.iv = new IvParameterSpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16));
	}

	public String aesEncode(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
		return Base64.encodeBase64String(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}
}
