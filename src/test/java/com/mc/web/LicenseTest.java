/*
 * Drives the license endpoints through MockMvc against the real dispatcher configuration, so each
 * test writes rows into the live database. Helpers post to /admin/license, parse the JSON replies
 * and create a row. The tests then check build ids, paging, failed writes and the encoded license
 * file.
 */
package com.mc.web;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.net.URLCodec;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import com.fasterxml.jackson.databind.ObjectMapper;

@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/dispatcher-servlet.xml")
public class LicenseTest {
	@Autowired
	private WebApplicationContext wac;

	private MockMvc mvc;

	@Before
	public void setUp() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	private MockHttpServletResponse call(String url) throws Exception {
		// Every admin call is a POST with its parameters in the query string.
		return mvc.perform(post("/admin/license/" + url)).andReturn().getResponse();
	}

	private Map json(String url) throws Exception {
		return new ObjectMapper().readValue(call(url).getContentAsString(), Map.class);
	}

	private Map write(String gubun) throws Exception {
		assertEquals(1, json("write?name=kim&mac_address=aa&issued_dt=2026-12-11&gubun=" + gubun).get("rst"));
		// Returns the newest row, since list puts the highest id first.
		return (Map) ((List) json("list").get("list")).get(0);
	}

	@Test
	public void frontPage() throws Exception {
		mvc.perform(get("/license/list")).andExpect(forwardedUrl("/WEB-INF/jsp/programs/license/list.jsp"));
	}

	@Test
	public void writeViewModifyDel() throws Exception {
		String first = (String) write("1").get("build_id");
		Map row = write("0");
		// With gubun 0, the mac address is stored as a dash.
		assertEquals("-", row.get("mac_address"));
		// The first 13 characters of build_id are a fixed prefix built from the issued date, and
		// the number after it rises by one with each write.
		assertEquals("eGov20261211-" + (Integer.parseInt(first.substring(13)) + 1), row.get("build_id"));
		Object id = row.get("id");
		assertEquals(1, json("modify?gubun=1&mac_address=bb&id=" + id).get("rst"));
		assertEquals("bb", json("view?id=" + id).get("mac_address"));
		assertEquals(1, json("del?id=" + id).get("rst"));
		// After a row is deleted, view returns an empty body for it.
		assertEquals("", call("view?id=" + id).getContentAsString());
	}

	@Test
	public void pagedList() throws Exception {
		int total = (Integer) ((Map) json("list").get("pagination")).get("total_cnt") + 11;
		for (int i = 0; i < 11; i++) write("1");
		Map pagination = (Map) json("list").get("pagination");
		assertEquals(total, pagination.get("total_cnt"));
		// Pages hold ten rows, rounded up: 21 rows give (21 + 9) / 10 = 3 pages.
		assertEquals((total + 9) / 10, pagination.get("last_page"));
		List first = (List) json("list").get("list");
		assertEquals(10, first.size());
		// Page 2 starts at the id just below page 1's tenth row, so ids descend without gaps
		// across the page boundary.
		assertEquals((Integer) ((Map) first.get(9)).get("id") - 1, ((Map) ((List) json("list?page=2").get("list")).get(0)).get("id"));
	}

	@Test
	public void writeWithoutIssuedDtFails() throws Exception {
		Object total = json("list").get("pagination");
		assertThrows(Exception.class, () -> call("write?gubun=1&issued_dt="));
		// An unchanged pagination shows that the failed write inserted nothing.
		assertEquals(total, json("list").get("pagination"));
	}

	@Test
	public void issueFile() throws Exception {
		MockHttpServletResponse res = call("issue?id=" + write("0").get("id"));
		assertEquals("filename=license.txt", res.getHeader("Content-Disposition"));
		// The body is Base64 of a payload and the SHA-512 hex of the mac address, joined by '.];'.
		String[] file = new String(Base64.decodeBase64(res.getContentAsString())).split("\\.\\];");
		assertEquals(DigestUtils.sha512Hex("-"), file[1]);
		// The payload itself is Base64 of six fields joined the same way.
		String[] fields = new String(Base64.decodeBase64(file[0])).split("\\.\\];");
		assertEquals(6, fields.length);
		String key = "AES256_KEY_PLACEHOLDER";
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// Uses the same key and IV derivation as AES256Util to decrypt the first field.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DigestUtils.sha256(key), "AES"), new IvParameterSpec(key.substring(0, 16).getBytes()));
		// The name field holds URL-encoded Base64 of the ciphertext.
		assertEquals("kim", new String(cipher.doFinal(Base64.decodeBase64(new URLCodec().decode(fields[0])))));
	}
}
