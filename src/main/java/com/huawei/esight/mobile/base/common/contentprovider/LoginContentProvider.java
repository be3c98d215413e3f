/*
 * Shares the login session with other apps through the content-provider calls. insert takes login
 * and certificate JSON under fixed keys, converts them into SDK models and stores them in the
 * application and GlobalInfo singletons. It then starts TimeQueryService when that same call
 * supplied both an integrated id and a usable login model. query reads those singletons back into
 * a single ten-column row, update sets only the two mobile-data flags, and delete and getType do
 * nothing.
 */
package com.huawei.esight.mobile.base.common.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.entity.ProviderCertificateModel;
import com.huawei.esight.mobile.common.entity.ProviderLoginInfo;
import com.huawei.esight.mobile.common.service.TimeQueryService;
import com.huawei.esight.mobile.common.util.ModelConverter;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;
import com.huawei.esight.mobile.sdk.communication.SdkUtil;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 登录信息提供者
 * 
 */
public class LoginContentProvider extends ContentProvider {
	/**
	 * 登录信息uri匹配码
	 */
	private static final int LOGINMODEL = 1;

	/**
	 * 授权地址
	 */
	private static final String AUTHORIY = "com.huawei.esight.mobile.base.LoginContentProvider";

	/**
	 * 构建uri地址的常量
	 */
	private static final String LOGININFOURL = "loginModel";

	/**
	 * columnIndex1:用户名
	 */
	private static final String COLUMNINDEX1 = "userName";

	/**
	 * columnIndex2:地址
	 */
	private static final String COLUMNINDEX2 = "serverIp";

	/**
	 * columnIndex3:端口
	 */
	private static final String COLUMNINDEX3 = "serverPort";

	/**
	 * columnIndex4:集成ID
	 */
	private static final String COLUMNINDEX4 = "integratedId";

	/**
	 * columnIndex5：当前版本
	 */
	private static final String COLUMNINDEX5 = "currentVersion";

	/**
	 * columnIndex6:语言
	 */
	private static final String COLUMNINDEX6 = "language";

	/**
	 * columnIndex7:证书
	 */
	private static final String COLUMNINDEX7 = "CertificateModel";

	/**
	 * columnIndex8:是否使用移动数据标志位
	 */
	private static final String COLUMNINDEX8 = "userAllowMobileData";

	/**
	 * columnIndex9:是否弹出过移动数据使用警告
	 */
	private static final String COLUMNINDEX9 = "checkAllowMobileData";
	
	/**
     * columnIndex10:mip包包名
     */
    private static final String COLUMNINDEX10 = "mipPackageName";

	/**
	 * uri匹配器
	 */
	private static UriMatcher matcher = null;
	static {
		// With NO_MATCH as the root code, every URI except this authority with the path loginModel
		// matches -1, so insert and query skip it.
		matcher = new UriMatcher(UriMatcher.NO_MATCH);
		matcher.addURI(AUTHORIY, LOGININFOURL, LOGINMODEL);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Nothing is removed, and the return always reports zero rows.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		// No MIME type is declared for any URI.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues value) {
		if (LOGINMODEL == matcher.match(uri)) {
			// getAsString returns null for a key the caller did not put in the ContentValues.
			String loginInfo = value.getAsString("loginInfo");
			String certificate = value.getAsString("certificate");
			String integratedLoginId = value.getAsString("integratedId");
			String version = value.getAsString("currentVersion");

			// A certificate is applied only when this step yields a non-null model. Otherwise
			// GlobalInfo keeps whatever certificate it already held.
			if (StringUtil.isNotEmpty(certificate)) {
				ProviderCertificateModel providerCertificateModel = StringUtil
						.jsonToClass(certificate,
								ProviderCertificateModel.class);
				CertificateModel certificateModel = ModelConverter
						.getInstance().toCertificateModel(
								providerCertificateModel);
				if (certificateModel != null) {
					// Kept in memory for query to read back, and also persisted through the
					// application.
					GlobalInfo.getInstance().setCertificateModel(
							certificateModel);
					EsightApplication.getInstance().saveCertificateModel(
							certificateModel);
				}
			}

			ProviderLoginInfo providerLoginInfo = StringUtil.jsonToClass(
					loginInfo, ProviderLoginInfo.class);
			LoginModel loginModel = ModelConverter.getInstance().toLoginModel(
					providerLoginInfo);
			// The components come straight from the parsed login info and are set before the login
			// model is saved.
			EsightApplication.getInstance().setComponents(
					providerLoginInfo.getComponents());
			if (StringUtil.isNotEmpty(integratedLoginId)) {
				// The integrated id goes to both the SDK and the application; query reads it back
				// from the application.
				SdkUtil.getInstance().setIntegratedID(integratedLoginId);
				EsightApplication.getInstance().setIntegratedId(
						integratedLoginId);
			}

			if (StringUtil.isNotEmpty(version)) {
				VersionChecker.setCurrentVersion(version);
			}

			if (loginModel != null) {
				EsightApplication.getInstance().saveLoginModel(loginModel);
			}

			// Both conditions come from this call alone, so an earlier insert with an id does not
			// count. Each qualifying insert calls startService again.
			if (StringUtil.isNotEmpty(integratedLoginId) && loginModel != null) {
				getContext().startService(
						new Intent(getContext(), TimeQueryService.class));
			}

		}
		// Returns null rather than a row URI, whether or not the URI matched.
		return null;
	}

	@Override
	public boolean onCreate() {
		// No setup is done here; returning true reports a successful load.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Stays null unless the URI matches and a login model exists, so callers get null, not an
		// empty cursor.
		MatrixCursor cursor = null;
		// This order fixes the cursor's column indexes, and the rows array below fills them by the
		// same positions.
		String[] columnNames = { COLUMNINDEX1, COLUMNINDEX2, COLUMNINDEX3,
				COLUMNINDEX4, COLUMNINDEX5, COLUMNINDEX6, COLUMNINDEX7,
				COLUMNINDEX8, COLUMNINDEX9 ,COLUMNINDEX10};
		LoginModel loginModel = EsightApplication.getInstance()
				.getLoginModel();
		// The version comes from preferences, not from VersionChecker. It is an empty string when
		// nothing was stored.
		String version = EsightApplication.getInstance()
				.getApplicationContext()
				.getSharedPreferences("currentVersion", 0)
				.getString("currentVersion", "");
		String language = EsightApplication.getInstance().getResoucesLocale();

		// The certificate is serialised before the URI is checked, so this work runs on every
		// query while GlobalInfo holds a certificate. On any Jackson failure the error is logged
		// and the column stays an empty string.
		ObjectMapper mapper = new ObjectMapper();
		String certificate = "";
		CertificateModel certificateModel = GlobalInfo.getInstance()
				.getCertificateModel();

		if (certificateModel != null) {

			ProviderCertificateModel providerCertificateModel = ModelConverter
					.getInstance().toProviderCertificate(certificateModel);

			try {
				certificate = mapper.writeValueAsString(providerCertificateModel);
			} catch (JsonGenerationException e) {
				LogUtils.error("readValue JsonParseException occur");

			} catch (JsonMappingException e) {
				LogUtils.error("readValue JsonMappingException occur");

			} catch (IOException e) {
				LogUtils.error("readValue JsonMappingException occur");

			}
		}

		if (LOGINMODEL == matcher.match(uri) && loginModel != null) {

			cursor = new MatrixCursor(columnNames);
			// Ten slots, one per entry in columnNames.
			Object[] rows = new Object[10];
			rows[0] = loginModel.getUsrName();
			rows[1] = loginModel.getServerIp();
			rows[2] = loginModel.getServerPort();
			rows[3] = EsightApplication.getInstance().getIntegratedId();
			rows[4] = version;
			rows[5] = language;
			rows[6] = certificate;
			// Booleans are sent as the strings true or false.
			rows[7] = String.valueOf(loginModel.isUserAllowMobileData());
			rows[8] = String.valueOf(GlobalInfo.getInstance().isTipsShown());
			rows[9] = EsightApplication.getInstance().getPackageName();
			cursor.addRow(rows);
		}

		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// getAsBoolean gives null for a missing key, so each flag changes only when supplied. The
		// URI is not matched here, and the return is always 0.
		Boolean isUserAllowMobileUse = values.getAsBoolean("userAllowMobileData");
		Boolean isTipsShown = values.getAsBoolean("checkAllowMobileData");
		if (isUserAllowMobileUse != null) {
			EsightApplication.getInstance().setUserAllowMobileData(
					isUserAllowMobileUse);
		}

		if (isTipsShown != null) {
			GlobalInfo.getInstance().setTipsShown(isTipsShown);
		}

		return 0;
	}

}
