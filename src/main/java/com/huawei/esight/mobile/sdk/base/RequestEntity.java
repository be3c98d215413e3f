package com.huawei.esight.mobile.sdk.base;

import com.huawei.esight.mobile.sdk.base.util.CollectionUtil;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * RequestEntity 请求消息实体 1. 获取Url字符串 2. 获取Object字符串
 *
 */
public abstract class RequestEntity implements IRequest {

	protected final static char AND = '&';
	protected final static String EDQ = "\"";
	protected final static char EQU = '=';
	protected final static char EQUQUAL_LEFT = '[';
	protected final static char EQUQUAL_RIGHT = ']';
	protected final static char IS = ':';
	protected final static char MARK = '\'';
	protected final static char NEXT = ',';
	protected final static ObjectMapper MAPPER = new ObjectMapper();
	/**
	 * Condition text is built as a JSON-like object; it starts as "{" and each add appends a
	 * "key":"value", pair.
	 */
	protected final StringBuilder mCondition = new StringBuilder("{");

	protected String mLogic;

	/**
	 * The Interface Method.
	 */
	public interface Method {
		/**
		 * The GET method means retrieve whatever information (in the form of an
		 * entity) is identified by the Request-URI.
		 */
		int GET = 0;
		/**
		 * The POST method is used to request that the origin server accept the
		 * entity enclosed in the request as a new subordinate of the resource
		 * identified by the Request-URI in the Request-Line.
		 */
		int POST = 1;
		/**
		 * The PUT method requests that the enclosed entity be stored under the
		 * supplied Request-URI.
		 */
		int PUT = 2;
		/**
		 * The DELETE method requests that the origin server delete the resource
		 * identified by the Request-URI.
		 */
		int DELETE = 3;
    	
    	/**
    	 * Further method codes beyond the standard four.
    	 */
    	int GETLONG = 4;
	
    	int GETONEMIN = 5;

	}

	private void addEnd() {
		mCondition.append(EDQ).append(NEXT);
	}

	/**
	 * Writes "key":" and leaves the value quote open; addEnd closes it with ", so the two always
	 * go in pairs.
	 */
	private void addHeader(String key) {
		mCondition.append(EDQ).append(key).append(EDQ).append(IS).append(EDQ);
	}

	/**
	 * Upload pairs leave the value unquoted, so the caller's value must already be valid text for
	 * that place.
	 */
	private void addUpLoadEnd() {
		mCondition.append(NEXT);
	}

	private void addUpLoadHeader(String key) {
		mCondition.append(EDQ).append(key).append(EDQ).append(IS);
	}

	/**
	 * 包含某个集合内容
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addContain(String key, List<String> value) {
		if (!CollectionUtil.isEmpty(value)) {
			addHeader(key);
			// The list's own toString already has brackets, so the value ends up in double
			// brackets, e.g. =[[a, b]].
			mCondition.append(EQU).append(EQUQUAL_LEFT).append(value).append(EQUQUAL_RIGHT);
			addEnd();
		}
		return this;
	}

	/**
	 * 包含某个字符串集合内容
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addContain(String key, String... value) {
		// A null or empty array adds nothing; empty entries inside it are skipped.
		if (value == null || value.length <= 0) {
			return this;
		}

		addHeader(key);

		mCondition.append(EQUQUAL_LEFT);

		boolean first = true;
		for (int j = 0; j < value.length; j++) {
			if (!StringUtil.isEmpty(value[j])) {
				// A separator is written only after an entry that was already written, so skipped
				// entries leave no stray or missing comma.
				if (!first) {
					mCondition.append(NEXT).append(' ');
				}
				mCondition.append(value[j]);
				first = false;
			}
		}
		mCondition.append(EQUQUAL_RIGHT);
		addEnd();
		return this;
	}

	/**
	 * 等于某个等号关系的字符串
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addEquContain(String key, String value) {
		if (!StringUtil.isEmpty(value)) {
			addHeader(key);
			mCondition.append(EQU).append(EQUQUAL_LEFT).append(value).append(EQUQUAL_RIGHT);
			addEnd();
		}
		return this;
	}

	/**
	 * 等于某个字符串
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addEquRelation(String key, String value) {

		if (!StringUtil.isEmpty(value)) {
			addHeader(key);
			// Gives "key":"=value", with no brackets around the value.
			mCondition.append(EQU).append(value);
			addEnd();
		}
		return this;
	}

	/**
	 * 键值拼组
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addRelation(String key, String value) {

		if (!StringUtil.isEmpty(value)) {
			addHeader(key);
			mCondition.append(value);
			addEnd();
		}
		return this;
	}

	/**
	 * 键值集合拼组
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addRelation(String key, List<String> value) {

		if (!CollectionUtil.isEmpty(value)) {
			addHeader(key);
			mCondition.append(value);
			addEnd();
		}
		return this;
	}

	/**
	 * 无键值拼组
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return RequestEntity 请求消息实体
	 */
	public RequestEntity addUpLoadRelation(String key, String value) {

		if (!StringUtil.isEmpty(value)) {
			addUpLoadHeader(key);
			mCondition.append(value);
			addUpLoadEnd();
		}
		return this;
	}

	@Override
	public String conditionUrl() {
		return getConditionUrl();
	}

	/**
	 * 拼出condition字符串
	 * 
	 * @param sb
	 *            拼出的字符串Buffer
	 * @return 拼组结果
	 */
	public String convertCondition(StringBuilder sb) {
		// Length 1 means only the opening "{" is there, so with no conditions nothing is added to
		// sb.
		if (mCondition != null && mCondition.length() > 1) {
			// A null logic is written as an empty string so the "logic" entry is always present.
			if (mLogic == null) {
				mLogic = "";
			}
			// Every pair ends with a comma, and the closing logic entry supplies the last value,
			// so the object ends in valid form.
			mCondition.append(EDQ).append("logic").append(EDQ).append(IS).append(EDQ).append(mLogic).append(EDQ)
					.append('}');
			// This appends to mCondition, so calling it twice adds a second logic entry and brace.
			setItem(sb, "condition", mCondition.toString());
		}

		return sb.toString();
	}

	public String encodeString(String srcStr) throws IOException {
		// The value is first turned into a JSON string literal (quoted and escaped), then
		// URL-encoded as UTF-8.
		srcStr = MAPPER.writeValueAsString(srcStr);
		return URLEncoder.encode(srcStr, "UTF-8");
	}

	public abstract String getConditionUrl();

	public abstract String getStringEntity();

	/**
	 * 取得KEY,VALUE,连接符串
	 * 
	 * @param sb
	 *            拼组的StringBuilder
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public void setItem(StringBuilder sb, String key, String value) {
		try {
			if (!StringUtil.isEmpty(value)) {
				// The condition entry gets no trailing '&', so it must be the last item written to
				// sb.
				if ("condition".equals(key)) {
					sb.append(key).append(EQU).append(encodeString(value));
				} else {
					sb.append(key).append(EQU).append(encodeString(value)).append(AND);
				}
			}
		} catch (IOException e) {
			// If encoding fails the item is left out and only logged, so the request goes on
			// without it.
			LogUtils.error("IOException setItem error!");
		}
	}

	/**
	 * 拼装逻辑
	 * 
	 * @param logic
	 *            拼装逻辑
	 */
	public RequestEntity setLogic(String logic) {
		mLogic = logic;
		return this;
	}

	@Override
	public String stringEntity() {
		return getStringEntity();
	}

}
