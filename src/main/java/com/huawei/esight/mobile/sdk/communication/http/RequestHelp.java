/*
 * Sends HTTPS requests to the server set by createConnection and turns the replies into result
 * objects. createConnection and closeConnection set and clear the shared base URL, host and cookie
 * store, and execute reads them on each call. The Wi-Fi flags, set from outside, can stop a call
 * before any connection opens. rest and restService both go through execute, and they turn
 * exceptions raised while sending into a failed result instead of passing them on.
 */
package com.huawei.esight.mobile.sdk.communication.http;

import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.base.IRequest;
import com.huawei.esight.mobile.sdk.base.RequestEntity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.communication.SdkUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

/**
 * HTTPS client of the management server: https://ip:port + path. GET family (0, 4, 5) and DELETE
 * send the entity's query string, POST and PUT its JSON body. The session cookie and the token
 * (SdkUtil's integratedID) go with every call. Any failure gives a result with
 * remoteServerStats false and code -1, never null.
 */
public final class RequestHelp {

	/** Header carrying the session token; the stand-in under stubs/ reads the same name. */
	public static final String TOKEN_HEADER = "X-Session-Id";

	/**
	 * Timeouts in milliseconds: 10 s to connect, and 30 s to read by default, 120 s for GETLONG
	 * and 60 s for GETONEMIN.
	 */
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;
	private static final int READ_TIMEOUT_LONG = 120000;
	private static final int READ_TIMEOUT_ONE_MIN = 60000;

	/**
	 * A single cookie store for the whole process that accepts every cookie; it is emptied when
	 * the server changes or the connection closes.
	 */
	private static final CookieManager COOKIES = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

	/**
	 * execute copies these into locals once, so one call uses a URL and host that belong together
	 * even if a connection change runs at the same time.
	 */
	private static volatile String serverUrl;
	private static volatile String serverHost;
	/**
	 * wifiCon starts true and onlyWifiNet starts false, so calls go through until the caller
	 * reports otherwise.
	 */
	private static volatile boolean wifiCon = true;
	private static volatile boolean onlyWifiNet = false;

	private RequestHelp() {
	}

	public static synchronized void createConnection(String serverIp, int port) {
		String url = "https://" + serverIp + ":" + port;
		if (!url.equals(serverUrl)) {
			COOKIES.getCookieStore().removeAll();
		}
		serverHost = serverIp;
		serverUrl = url;
	}

	/**
	 * Forgets the server, its cookies and the token, after which execute fails with "no
	 * connection" until createConnection runs again.
	 */
	public static synchronized void closeConnection() {
		serverUrl = null;
		serverHost = null;
		COOKIES.getCookieStore().removeAll();
		SdkUtil.getInstance().setIntegratedID("");
	}

	/**
	 * Whether the device is on Wi-Fi now; this matters only while onlyWifiNet is true.
	 */
	public static void setWifiCon(boolean wifi) {
		wifiCon = wifi;
	}

	public static void setOnlyWifiNet(boolean onlyWifi) {
		onlyWifiNet = onlyWifi;
	}

	/**
	 * Returns the parsed T, or, after logging, a T built by failure carrying the error text. For
	 * example, a 200 reply whose body jsonToClass maps to null gives errormsg "bad body".
	 */
	public static <T extends BaseResult> T rest(int method, String path, IRequest entity, Class<T> type) {
		String error;
		try {
			boolean withBody = method == RequestEntity.Method.POST || method == RequestEntity.Method.PUT;
			// The entity builders change their buffer when read, so each is read once.
			String text = withBody ? entity.stringEntity() : entity.conditionUrl();
			// POST and PUT send the text as a JSON body to the bare path; every other method
			// appends it to the path and sends no body.
			String json = execute(method, withBody ? path : path + StringUtil.toString(text), withBody ? text : null);
			T result = StringUtil.jsonToClass(json, type);
			if (result != null) {
				return result;
			}
			error = "bad body";
		} catch (Exception e) {
			error = rootMessage(e);
		}
		LogUtils.error("rest " + path + " failed: " + error);
		return failure(type, error);
	}

	/**
	 * Unlike rest, this returns the raw reply text and takes a path relative to the base URL; on
	 * failure it returns a failed BaseResult serialized to JSON.
	 */
	public static String restService(int method, String url, String param) {
		try {
			return execute(method, url, param);
		} catch (Exception e) {
			return StringUtil.classToJson(failure(BaseResult.class, rootMessage(e)));
		}
	}

	/**
	 * Steps in order: check the connection and the Wi-Fi rule, set up TLS and headers, attach
	 * cookies, write any body, read the status, store cookies, then read the body. Any status
	 * other than 200 throws, so other 2xx codes count as failures too.
	 */
	private static String execute(int method, String pathAndQuery, String body) throws Exception {
		final String url = serverUrl;
		final String host = serverHost;
		if (url == null) {
			throw new IllegalStateException("no connection");
		}
		if (onlyWifiNet && !wifiCon) {
			throw new IllegalStateException("Wi-Fi only");
		}
		URI uri = URI.create(url + pathAndQuery);
		HttpsURLConnection conn = (HttpsURLConnection) new URL(url + pathAndQuery).openConnection();
		SSLContext context = SSLContext.getInstance("TLS");
		TrustManager tm = SdkUtil.getInstance().getTm();
		// With no trust manager the array is null, and SSLContext then uses the platform's default
		// trust managers.
		context.init(null, tm == null ? null : new TrustManager[] { tm }, null);
		conn.setSSLSocketFactory(context.getSocketFactory());
		// Trust is pinned by the trust manager; the host is the one given to createConnection.
		conn.setHostnameVerifier(new HostnameVerifier() {
			@Override
			public boolean verify(String hostname, SSLSession session) {
				return hostname.equalsIgnoreCase(host);
			}
		});
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(method == RequestEntity.Method.GETLONG ? READ_TIMEOUT_LONG
				: method == RequestEntity.Method.GETONEMIN ? READ_TIMEOUT_ONE_MIN : READ_TIMEOUT);
		// Any method code other than POST, PUT or DELETE, the GET variants included, is sent as
		// GET.
		conn.setRequestMethod(method == RequestEntity.Method.POST ? "POST" : method == RequestEntity.Method.PUT ? "PUT"
				: method == RequestEntity.Method.DELETE ? "DELETE" : "GET");
		conn.setRequestProperty("Accept", "application/json");
		String token = SdkUtil.getInstance().getIntegratedID();
		// The header is left out while the token is empty, as it is after closeConnection.
		if (!StringUtil.isEmpty(token)) {
			conn.setRequestProperty(TOKEN_HEADER, token);
		}
		// Adds every cookie the store holds for this URI as a request header.
		Map<String, List<String>> cookies = COOKIES.get(uri, Collections.<String, List<String>>emptyMap());
		for (Map.Entry<String, List<String>> entry : cookies.entrySet()) {
			for (String value : entry.getValue()) {
				conn.addRequestProperty(entry.getKey(), value);
			}
		}
		try {
			if (body != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			int status = conn.getResponseCode();
			// Cookies are stored before the status check, so ones set by an error reply are kept
			// as well.
			COOKIES.put(uri, conn.getHeaderFields());
			if (status != HttpsURLConnection.HTTP_OK) {
				throw new IllegalStateException("HTTP " + status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			// Reads in 4096-byte chunks until end of stream, then decodes the whole reply as
			// UTF-8.
			for (int n = in.read(chunk); n != -1; n = in.read(chunk)) {
				buffer.write(chunk, 0, n);
			}
			in.close();
			return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			// Runs on success and on every exception, so the connection is always released.
			conn.disconnect();
		}
	}

	/**
	 * type needs an accessible no-argument constructor; otherwise this throws
	 * IllegalStateException, and rest calls it outside its try.
	 */
	private static <T extends BaseResult> T failure(Class<T> type, String error) {
		try {
			T result = type.getDeclaredConstructor().newInstance();
			result.setRemoteServerStats(false);
			result.setCode(-1);
			result.setErrormsg(error);
			return result;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Follows getCause to the last link; for example, a wrapper around an exception with the
	 * message "timeout" yields "timeout", and a root with no message yields its class name.
	 */
	private static String rootMessage(Throwable e) {
		Throwable root = e;
		while (root.getCause() != null) {
			root = root.getCause();
		}
		return root.getMessage() != null ? root.getMessage() : root.getClass().getName();
	}
}
