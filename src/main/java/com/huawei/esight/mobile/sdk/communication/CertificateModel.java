/*
 * Holds the text of a certificate's fields as strings. The Properties constructor reads the fields
 * and saveCertificatePro writes them back under the same key names, so a model can be stored and
 * rebuilt. equals and hashCode both cover all eight fields. Getters turn a null field into ""
 * through StringUtil.toString. The issuer and subject getters split the distinguished name into
 * lower-cased attribute keys with formatter.
 */
package com.huawei.esight.mobile.sdk.communication;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * 自定义证书实体
 * 
 */
public class CertificateModel {

	/**
	 * 此证书所使用的签名算法Signature Algorithm
	 */
	private String sigAlgName;

	/**
	 * 签发此证书的机构 issueDN
	 */
	private String issuer;

	/**
	 * 此证书有效期的结束时间(即过期时间)notAfter
	 */
	private String endTime;

	/**
	 * 此证书有效期的开始时间 notBefore
	 */
	private String starttime;

	/**
	 * 与此证书关联的主体 (即拥有人) subjectDN
	 */
	private String subjectDN;

	/**
	 * 此证书包含的公钥 publickey
	 */
	private String publicKey;

	/**
	 * 证书版本 version
	 */
	private String version;

	/**
	 * 证书序列号serialNumber
	 */
	private String serialNumber;

	/**
	 * The Properties constructor reads these keys, but saveCertificatePro writes the same names as
	 * literals, so renaming a constant changes only what is read. The starttime field is stored
	 * under the key "startTime".
	 */
	private static final String VERSION_PROKEY = "version";
	private static final String SERIAL_NUMBERPROKEY = "serialNumber";
	private static final String SIGALG_NAMEPROKEY = "sigAlgName";
	private static final String ISSUERPROKEY = "issuer";
	private static final String PUBLICPROKEY = "publicKey";
	private static final String SUBJECTDN_PROKEY = "subjectDN";
	private static final String START_TIME_PROKEY = "startTime";
	private static final String END_TIME_PROKEY = "endTime";

	/**
	 * 证书的实例
	 * 
	 */
	public CertificateModel() {

	}

	/**
	 * 实体类的构造方法
	 * 
	 * @param properties
	 *            java属性操作文件
	 */
	public CertificateModel(Properties properties) {

		// getProperty returns null for an absent key, so any missing entry leaves its field null.
		// equals and saveCertificatePro read the raw fields, not the null-safe getters.
		this.version = (String) properties.getProperty(VERSION_PROKEY);
		this.serialNumber = (String) properties.getProperty(SERIAL_NUMBERPROKEY);
		this.sigAlgName = (String) properties.getProperty(SIGALG_NAMEPROKEY);
		this.issuer = (String) properties.getProperty(ISSUERPROKEY);
		this.publicKey = (String) properties.getProperty(PUBLICPROKEY);
		this.subjectDN = (String) properties.getProperty(SUBJECTDN_PROKEY);
		this.starttime = (String) properties.getProperty(START_TIME_PROKEY);
		this.endTime = (String) properties.getProperty(END_TIME_PROKEY);

	}

	/**
	 * 重写equals
	 * 
	 * @param obj 对象
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		// A null argument or any other type falls through to false. Fields are compared in a fixed
		// order and the method stops at the first mismatch. It dereferences the argument's fields
		// directly, so those fields must be set.
		if (obj instanceof CertificateModel) {
			CertificateModel cer = (CertificateModel) obj;
			// 比较版本
			if (!cer.version.equals(this.version)) {
				return false;
			}
			// 比较颁发者
			if (!cer.issuer.equals(this.issuer)) {
				return false;
			}
			// 比较公钥
			if (!cer.publicKey.equals(this.publicKey)) {
				return false;
			}
			// 比较证书序列号
			if (!cer.serialNumber.equals(this.serialNumber)) {
				return false;
			}

			// 比较证书签名算法
			if (!cer.sigAlgName.equals(this.sigAlgName)) {
				return false;
			}
			// 比较证书主体
			if (!cer.subjectDN.equals(this.subjectDN)) {
				return false;
			}
			// 比较证书开始时间
			if (!cer.starttime.equals(this.starttime)) {
				return false;
			}
			// 比较证书结束时间
			if (!cer.endTime.equals(this.endTime)) {
				return false;
			}
			return true;
		}
		return false;

	}

	/**
	 * 解析证书的主题和颁发者信息
	 * 
	 * @param str
	 *            信息
	 * @return Map<String, String>
	 */
	public Map<String, String> formatter(String str) {
		// Splits on commas, then on "=", lower-cases the key with Locale.US and trims both sides.
		// For example, "CN=Srv, O=Org, OU=IT" gives {cn=Srv, o=Org, ou=IT}. A piece without
		// exactly one "=" is skipped, an empty input yields an empty map, and a repeated key keeps
		// its last value.
		Map<String, String> map = new HashMap<String, String>();
		String[] strs = str.split(",");
		for (String string : strs) {

			String[] s = string.split("=");
			if (s.length == 2) {
				map.put(s[0].toLowerCase(Locale.US).trim(), s[1].trim());
			}

		}
		return map;

	}

	/**
	 * @return endTime, endTime
	 */
	public String getEndTime() {
		return (String) StringUtil.toString(endTime);
	}

	/**
	 * @return issu_cn, issu_cn
	 */
	public String getIssuCn() {
		// The lookup returns null when the attribute is absent. A null issuer becomes "", so it
		// gives an empty map and null rather than an exception.
		return formatter(getIssuer()).get("cn");
	}

	/**
	 * @return issu_o, issu_o
	 */

	public String getIssuO() {
		return formatter(getIssuer()).get("o");

	}

	/**
	 * @return issu_ou, issu_ou
	 */
	public String getIssuOu() {
		return formatter(getIssuer()).get("ou");

	}

	/**
	 * @return issuer
	 */
	public String getIssuer() {
		return (String) StringUtil.toString(issuer);
	}

	/**
	 * @return publickey
	 */
	public String getPublicKey() {
		return (String) StringUtil.toString(publicKey);
	}

	/**
	 * @return serial_number, serial_number
	 */
	public String getSerialNumber() {

		return (String) StringUtil.toString(serialNumber);
	}

	/**
	 * @return sigAlgName
	 */
	public String getSigAlgName() {
		return (String) StringUtil.toString(sigAlgName);
	}

	/**
	 * @return startTime, startTime
	 */
	public String getStarttime() {
		// Backed by the starttime field, which the Properties round trip stores under "startTime".
		return (String) StringUtil.toString(starttime);
	}

	/**
	 * @return subj_cn, subj_cn
	 */
	public String getSubjCn() {
		return formatter(getSubjectDN()).get("cn");
	}

	/**
	 * @return subj_o, subj_o
	 */
	public String getSubjO() {
		return formatter(getSubjectDN()).get("o");
	}

	/**
	 * @return subj_ou, subj_ou
	 */
	public String getSubjOu() {
		return formatter(getSubjectDN()).get("ou");
	}

	/**
	 * @return subj_st, subj_st
	 */
	public String getSubjSt() {
		return formatter(getSubjectDN()).get("st");
	}

	/**
	 * @return subjectDN
	 */
	public String getSubjectDN() {
		return (String) StringUtil.toString(subjectDN);
	}

	/**
	 * @return version
	 */
	public String getVersion() {
		return (String) StringUtil.toString(version);
	}

	/**
	 * hashCode
	 * 
	 * @return int
	 */
	@Override
	public int hashCode() {
		// Uses the same eight fields as equals and counts a null field as 0, so models that equals
		// treats as equal hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
		result = prime * result + ((issuer == null) ? 0 : issuer.hashCode());
		result = prime * result + ((publicKey == null) ? 0 : publicKey.hashCode());
		result = prime * result + ((serialNumber == null) ? 0 : serialNumber.hashCode());
		result = prime * result + ((sigAlgName == null) ? 0 : sigAlgName.hashCode());
		result = prime * result + ((starttime == null) ? 0 : starttime.hashCode());
		result = prime * result + ((subjectDN == null) ? 0 : subjectDN.hashCode());
		result = prime * result + ((version == null) ? 0 : version.hashCode());
		return result;
	}

	/**
	 * 此证书数据保存
	 * 
	 * @return 属性
	 */
	public Properties saveCertificatePro() {

		// Properties rejects null values, so every field must be set before saving. The literal
		// keys match the *_PROKEY constants the constructor reads back.
		Properties mProperties = new Properties();
		// 将数据存入属性文件
		mProperties.setProperty("version", this.version);
		mProperties.setProperty("serialNumber", this.serialNumber);
		mProperties.setProperty("sigAlgName", this.sigAlgName);
		mProperties.setProperty("issuer", this.issuer);
		mProperties.setProperty("publicKey", this.publicKey);
		mProperties.setProperty("subjectDN", this.subjectDN);
		mProperties.setProperty("startTime", this.starttime);
		mProperties.setProperty("endTime", this.endTime);
		return mProperties;

	}

	/**
	 * 设置endTime, endTime
	 * 
	 * @param endTime
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * 设置issuer
	 * 
	 * @param issuer
	 */
	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	/**
	 * 设置publickey
	 * 
	 * @param publicKey
	 */
	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	/**
	 * 设置serial_number, serial_number
	 * 
	 * @param serialNumber
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * 设置sig_algname
	 * 
	 * @param sigAlgName
	 */
	public void setSigAlgName(String sigAlgName) {
		this.sigAlgName = sigAlgName;
	}

	/**
	 * 设置startTime, startTime
	 * 
	 * @param starttime
	 */
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	/**
	 * 设置subjectDN, subjectDN
	 * 
	 * @param subjectDN
	 */
	public void setSubjectDN(String subjectDN) {
		this.subjectDN = subjectDN;
	}

	/**
	 * 设置version, version
	 * 
	 * @param version
	 */
	public void setVersion(String version) {
		this.version = version;
	}

}
