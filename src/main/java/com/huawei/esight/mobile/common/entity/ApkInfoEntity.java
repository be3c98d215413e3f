/*
 * Serializable holder for one app package entry: name, size, score, tx label, date, screenshot
 * array and list, author, icon, download address, apkTag, apkVisition, package name, and a
 * download flag with a complitezise counter. The screenshot array is copied on the way in and on
 * the way out, so callers never share it with the entity. The icon comes from the first screenshot
 * only when setApkIcon() is called, so setImgStrings must run before it, and later screenshot
 * changes do not update the icon. The download flag starts at false and the counter at 0.
 */
package com.huawei.esight.mobile.common.entity;

import java.io.Serializable;
import java.util.List;

public class ApkInfoEntity implements Serializable {

	/**
	 * Fixed serial version; changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -5722103794165942535L;

	private String apkName;
	private String apkSize;
	private int score;
	private String tx;
	private String date;
	private String[] imgStrings;
	private String author;
	private String apkIcon;
	private String apkDownUrl;
	/**
	 * Stored and returned as the same list object, unlike imgStrings, so edits made through
	 * getApkImglList() change this entity's list.
	 */
	private List<String> apkImglList;
	
	private String apkTag;
	private String apkVisition;
	// 是否正在下载
	private boolean downing = false;
	private int complitezise = 0;
	//软件的包名
	private String apkPackageName;

	public ApkInfoEntity() {

	}

	/**
	 * 返回第一张图片作为图标
	 */
	private String seticon() {
		// A null or empty array gives a null icon. Otherwise the first screenshot is used as the icon.
		if (imgStrings != null && imgStrings.length > 0) {
			return imgStrings[0];
		} else {
			return null;
		}
	}

	public String getApkTag() {
		return apkTag;
	}

	public void setApkTag(String apkTag) {
		this.apkTag = apkTag;
	}

	public String getApkVisition() {
		return apkVisition;
	}

	public void setApkVisition(String apkVisition) {
		this.apkVisition = apkVisition;
	}

	public boolean isDown() {
		return downing;
	}

	public void setDown(boolean downing) {
		this.downing = downing;
	}

	public int getComplitezise() {
		return complitezise;
	}

	public void setComplitezise(int complitezise) {
		this.complitezise = complitezise;
	}

	public String getApkName() {
		return apkName;
	}

	public String getApkSize() {
		return apkSize;
	}

	public int getScore() {
		return score;
	}

	public String getTx() {
		// Lazily defaults a null tx to 安装 and writes that value back into the field, so the field
		// is no longer null after this call; setTx(null) clears it again and the next call
		// restores the default.
		if (tx == null) {
			tx = "安装";
		}
		return tx;
	}

	public String getDate() {
		return date;
	}

	public String[] getImgStrings() {
		if (imgStrings == null) {
			return new String[0];
		} else {
			return imgStrings.clone();
		}
	}

	public String getAuthor() {
		return author;
	}

	public String getApkIcon() {
		return apkIcon;
	}

	public String getApkDownUrl() {
		return apkDownUrl;
	}

	public List<String> getApkImglList() {
		return apkImglList;
	}

	public void setApkName(String apkName) {
		this.apkName = apkName;
	}

	public void setApkSize(String apkSize) {
		this.apkSize = apkSize;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTx(String tx) {
		this.tx = tx;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * The argument must not be null, because clone() is called on it directly.
	 */
	public void setImgStrings(String[] imgStrings) {
		this.imgStrings = imgStrings.clone();
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setApkIcon() {
		this.apkIcon = seticon();
	}

	public void setApkDownUrl(String apkDownUrl) {
		this.apkDownUrl = apkDownUrl;
	}

	public void setApkImglList(List<String> apkImglList) {
		this.apkImglList = apkImglList;
	}

	public String getApkPackageName() {
		return apkPackageName;
	}

	public void setApkPackageName(String apkPackageName) {
		this.apkPackageName = apkPackageName;
	}

}
