package com.huawei.esight.mobile.sdk.communication;

import android.content.Context;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * <p>
 * 将业务层上下文环境传递到SDK中
 * </p>
 */
public final class SdkUtil {
	/**
	 * SdkUtil
	 */
	private static SdkUtil instance = new SdkUtil();

	/** context */
	private Context mContext;

	/** 是否服务商 */
	private boolean isProvider;

	/** integratedID */
	private String integratedID;

	/** 证书信任管理器 */
	private TrustManager tm;

	/**
	 * SdkUtil.
	 * 
	 * @return SdkUtil
	 */
	public static synchronized SdkUtil getInstance() {

		// The instance is created when the class loads, so this branch only runs if instance were
		// cleared. Every caller shares one object.
		if (instance == null) {
			instance = new SdkUtil();
		}

		return instance;
	}

	/**
	 * 构造函数.
	 */
	private SdkUtil() {
	}

	/**
	 * 得到业务层上下文对象.
	 * 
	 * @return context
	 */
	public Context getApplicationContext() {
		return mContext;
	}

	/**
	 * 得到SDK集成平台ID.
	 * 
	 * @return integratedID
	 */
	public String getIntegratedID() {
		// Returns "" until setIntegratedID gives a non-null value.
		return StringUtil.toString(integratedID);
	}

	/**
	 * 得到证书信任管理器.
	 * 
	 * @return tm 证书信任管理器
	 */
	public TrustManager getTm() {
		return tm;
	}

	/**
	 * 接受业务层的context.
	 * 
	 * @param context
	 *            接收的上下文
	 * @param isProvider
	 *            是否服务商
	 * @param trustingssl
	 *            证书管理
	 */
	public void initApplicationContext(Context context,boolean isProvider ,X509TrustManager trustingssl) {
		// Overwrites any trust manager set earlier through setTm. Whichever of the two is called
		// last decides the trust manager getTm returns.
		this.mContext = context;
		this.isProvider = isProvider;
		this.tm = trustingssl;

	}

	/**
	 * 是否是服务商.
	 * 
	 * @return boolean
	 */
	public boolean isUseProvider() {
		return isProvider ;
	}

	/**
	 * 设置集成平台ID.
	 * 
	 * @param integratedID
	 *            设置平台ID
	 */
	public void setIntegratedID(String integratedID) {
		this.integratedID = integratedID;
	}

	/**
	 * 设置SSL 证书.
	 * 
	 * @param tm
	 *            设置证书
	 */
	public void setTm(TrustManager tm) {
		// A later initApplicationContext call replaces this value.
		this.tm = tm;
	}
}
