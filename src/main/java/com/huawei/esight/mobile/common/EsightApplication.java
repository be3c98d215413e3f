/*
 * Application subclass that sets up process-wide state at start and then gives access to it
 * through a static instance. onCreate links the ConfigStore into GlobalInfo, hands a
 * CertificateTrustManager to the SDK, creates the TaskQueue every BaseAsyncTask registers in, and
 * sets up ImageLoader with a CertificateImageDownloader. It then applies the saved or system
 * language and starts DownloadService. The integrated id, tips flag, language and mobile-data
 * permission are stored in ConfigStore, while the login model is cached in memory after its first
 * load from the same properties.
 */
package com.huawei.esight.mobile.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;
import com.huawei.esight.mobile.common.util.AppContextManager;
import com.huawei.esight.mobile.common.util.CertificateImageDownloader;
import com.huawei.esight.mobile.common.util.CertificateManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.downloads.service.DownloadService;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;
import com.huawei.esight.mobile.sdk.communication.SdkUtil;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class EsightApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static EsightApplication instance;
    private TaskQueue mQueue;
    private ConfigStore appConfig;
    private LoginModel loginModel;
    private CertificateModel certificateModel;
    private CertificateManager propertiesUtil;

    private int serverState;
    private List<String> components;

    public static EsightApplication getInstance() {
        return instance;
    }

    /**
     * Scans at most 30 running services and compares full class names exactly, so serviceName must
     * be the fully qualified name. Returns false when the list is empty.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(30);
        if (CollectionUtils.isEmpty(runningServiceInfos)) {
            return false;
        }
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (runningServiceInfos.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    private void startDownloadService() {
        final Intent intent = new Intent(this, DownloadService.class);
        startService(intent);
    }

    /**
     * Cancels every queued task whose tag is the very same object, for example an activity passing
     * itself. A null tag makes TaskQueue throw IllegalArgumentException.
     */
    public void cancelAll(Object tag) {
        mQueue.cancelAll(tag);
    }

    public ConfigStore getAppConfig() {
        return appConfig;
    }

    public CertificateModel getCertificateModel() {
        return certificateModel;
    }
    /**
     * 从配置文件中读取证书
     */
    public CertificateModel getCertificateModelFromPro() {
        return propertiesUtil.getCertificate(appConfig);
    }

    public List<String> getComponents() {
        return components;
    }

    public String getIntegratedId() {
        return appConfig.getProperty("integratedId");
    }

    /**
     * Built lazily from the full property set on first use; later changes to the file are not seen
     * until setLoginModel replaces the cached model.
     */
    public LoginModel getLoginModel() {
        if (loginModel == null) {
            Properties loginProperties = appConfig.loadProperties();
            loginModel = new LoginModel(loginProperties);
        }
        return loginModel;
    }

    /**
     * Never returns null: if the package lookup fails, an empty PackageInfo with default fields is
     * returned instead.
     */
    public PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error("NameNotFoundException");
        }
        return packageInfo == null ? (new PackageInfo()) : packageInfo;
    }

    /**
     * A saved language of zh or en wins. Any other saved value, or none, lets the current
     * configuration decide: a language ending in zh gives Chinese, and anything else gives
     * English. Each branch calls setResoucesLocale, which saves zh or en, so after the first call
     * the saved value always decides, including on later configuration changes.
     */
    public String getResoucesLocale() {
        if (appConfig.getProperty("language") != null) {
            if ("zh".equals(appConfig.getProperty("language"))) {
                setResoucesLocale(Locale.CHINESE);
                return "zh";
            } else if ("en".equals(appConfig.getProperty("language"))) {
                setResoucesLocale(Locale.ENGLISH);
                return "en";
            }
        }

        if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
            setResoucesLocale(Locale.CHINESE);
            return "zh";
        } else {
            setResoucesLocale(Locale.ENGLISH);
            return "en";
        }

    }

    public int getServerState() {
        return serverState;
    }

    public TaskQueue getTaskQueue() {
        return mQueue;
    }

    /**
     * parseBoolean gives false for a missing key and for any value other than true, ignoring case.
     */
    public boolean isTips() {
        return Boolean.parseBoolean(appConfig.getProperty("isTips"));
    }

    /**
     * Uses the same lazy load as getLoginModel, then reads the flag from the cached model.
     */
    public boolean isUserAllowMobileData() {
        if (loginModel == null) {
            Properties loginProperties = appConfig.loadProperties();
            loginModel = new LoginModel(loginProperties);
        }
        return loginModel.isUserAllowMobileData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getResoucesLocale();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextManager.getInstance().init(this.getApplicationContext());
        // ConfigStore must reach GlobalInfo before the trust manager is built, because
        // CertificateTrustManager reads GlobalInfo's config in its field initializer.
        appConfig = ConfigStore.getInstance(this);
        GlobalInfo.getInstance().setAppConfig(appConfig);
        final CertificateTrustManager trustManager = new CertificateTrustManager();
        SdkUtil.getInstance().initApplicationContext(this, false, trustManager);
        // The instance is set only after the SDK setup, so any code run during those calls sees
        // getInstance as null.
        instance = this;
        // The queue must exist before any BaseAsyncTask is built, because each constructor reads
        // it once.
        mQueue = new TaskQueue();
        
        final ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .imageDownloader(new CertificateImageDownloader(this)).build();
        L.disableLogging();
        ImageLoader.getInstance().init(configuration);
        
        final Resources resources = getResources();// 获得res资源对象
        final Configuration config = new Configuration();// 获得设置对象
        // The configuration is reset to defaults first, so the language step after it holds.
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        getResoucesLocale();
        propertiesUtil = CertificateManager.getInstance();
        // Runs on every application start; on a service that is already running, startService
        // delivers another start command rather than creating a second instance.
        startDownloadService();
    }

    public void saveCertificateModel(CertificateModel model) {
        propertiesUtil.saveCertificate(appConfig, model);
    }

    public void saveLoginModel(LoginModel model) {
        propertiesUtil.saveLoginModel(appConfig, model);
    }

    public void setCertificateModel(CertificateModel certificateModel) {
        this.certificateModel = certificateModel;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    /**
     * Stores only this key, merged into the existing file. Properties.setProperty rejects null, so
     * integratedId must not be null.
     */
    public void setIntegratedId(String integratedId) {
        final Properties properties = new Properties();
        properties.setProperty("integratedId", integratedId);
        appConfig.saveProperties(properties);
    }

    public void setIsTips(boolean isTips) {
        final Properties properties = new Properties();
        properties.setProperty("isTips", String.valueOf(isTips));
        appConfig.saveProperties(properties);
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * Only the exact Locale.CHINESE and Locale.ENGLISH objects, compared by identity, map to zh
     * and en. Any other locale saves a blank language, which getResoucesLocale treats like no
     * choice, although the locale is still applied to the resources.
     */
    public void setResoucesLocale(Locale locale) {
        if (locale != null) {
            final Properties properties = new Properties();
            String language = "";
            if (locale == Locale.CHINESE) {
                language = "zh";
            } else if (locale == Locale.ENGLISH) {
                language = "en";
            }
            properties.setProperty("language", language);
            appConfig.saveProperties(properties);
            final Configuration config = getResources().getConfiguration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    public void setServerState(int serverState) {
        this.serverState = serverState;
    }

    /**
     * Saves the flag to the file and also updates the cached login model, loading it first if
     * needed, so isUserAllowMobileData reflects the change at once.
     */
    public void setUserAllowMobileData(boolean isAllow) {
        final Properties properties = new Properties();
        properties.setProperty("userAllowMobileData", String.valueOf(isAllow));
        appConfig.saveProperties(properties);
        if (loginModel == null) {
            Properties loginProperties = appConfig.loadProperties();
            loginModel = new LoginModel(loginProperties);
        }
        loginModel.setUserAllowMobileData(isAllow);
    }
}
