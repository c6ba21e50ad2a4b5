/*
 * Holds one license record and turns it into the license text. toString encrypts six fields,
 * URL-encodes each one, joins them with ".];" and Base64-encodes the result. It then appends ".];"
 * and a SHA-512 hex digest of the MAC address and Base64-encodes the whole string again. The MAC
 * address is hashed, not encrypted, so a reader of the file can only compare it with the digest of
 * a known address. Every field starts as an empty string, so fields that are never set still
 * encrypt and hash without a null value.
 */
package com.mc.web.programs.back.license;

import com.mc.common.util.AES256Util;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.net.URLCodec;

public class LicenseDTO {
	private String gubun = "";
	private String version = "";
	private String buildId = "";
	private String name = "";
	private String email = "";
	private String company = "";
	private String macAddress = "";
	private String issuedDt = "";

	private String macAddressHex = "";
	public String getGubun() {
		return gubun;
	}
	public void setGubun(String gubun) {
		this.gubun = gubun;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getBuildId() {
		return buildId;
	}
	public void setBuildId(String buildId) {
		this.buildId = buildId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}

	public String getMacAddressHex() {
		return macAddressHex;
	}
	public void setMacAddressHex(String macAddressHex) {
		this.macAddressHex = macAddressHex;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public String getIssuedDt() {
		return issuedDt;
	}
	public void setIssuedDt(String issuedDt) {
		this.issuedDt = issuedDt;
	}

	/**
	 * The fields go in the order name, email, company, issuedDt, version, buildId. A reader must
	 * split on ".];" in that same order after decoding the outer Base64 layer. If any step throws,
	 * the text built up to that point is returned.
	 */
	@Override
	public String toString() {
		String result = "";
		try {
			AES256Util aes256 = new AES256Util("AES256_KEY_PLACEHOLDER");
            URLCodec codec = new URLCodec();
            result += codec.encode(aes256.aesEncode(name));
			result += ".];" + codec.encode(aes256.aesEncode(email));
			result += ".];" + codec.encode(aes256.aesEncode(company));
			result += ".];" + codec.encode(aes256.aesEncode(issuedDt));
			result += ".];" + codec.encode(aes256.aesEncode(version));
			result += ".];" + codec.encode(aes256.aesEncode(buildId));

			// Base64 output never contains ".];", so the separator appended next splits the inner
			// block cleanly from the digest. getBytes uses the platform default charset.
			result = new String(Base64.encodeBase64(result.getBytes()));
			// sha512Hex always yields 128 lowercase hex characters, even for an empty MAC address.
			result += ".];" + DigestUtils.sha512Hex(macAddress);
			result = new String(Base64.encodeBase64(result.getBytes()));
		} catch (Exception e) {

		}

		return result;
	}

}
