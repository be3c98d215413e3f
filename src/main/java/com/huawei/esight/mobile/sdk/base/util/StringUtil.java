package com.huawei.esight.mobile.sdk.base.util;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * string 工具类，常用多字符串处理
 * 
 */
public final class StringUtil {

	/**
	 * 空字符串.
	 */
	public final static String EMPTY = "";

	/**
	 * 构造方法.
	 */
	private StringUtil() {
	}

	/**
	 * 判断两个字符串字符是否相同.
	 * 
	 * @param str1
	 *            第一个字符串
	 * @param str2
	 *            第二个字符串
	 * 
	 * @return 是否相等 true 相等 false 不等
	 */
	public static boolean assertEqual(String str1, String str2) {
		// null and "" count as equal to each other.
		if (isEmpty(str1) && isEmpty(str2)) {
			return true;
		} else if (!isEmpty(str1) && !isEmpty(str2) && str1.equals(str2)) {
			return true;
		}
		return false;
	}

	/**
	 * 把一个obj对象转换为json字符串.
	 * 
	 * @param obj
	 *            内容
	 * 
	 * @return json字符串
	 */
	public static String classToJson(Object obj) {

		// Returns "" when serialization fails. The exception is only logged, without its details.
		String temp = "";

		try {
			ObjectMapper mapper = new ObjectMapper();
			temp = mapper.writeValueAsString(obj);
		} catch (JsonGenerationException e) {
			LogUtils.error("JsonGenerationException");
		} catch (JsonMappingException e) {
			LogUtils.error("JsonMappingException");
		} catch (IOException e) {
			LogUtils.error("IOException");
		}
		return temp;
	}

	/**
	 * 组装字符串，类似java中StringBuilder的实现：简单直接的级联每个字符串的值.
	 * 
	 * @param strs
	 *            内容
	 * 
	 * @return 字符串
	 */
	public static String concat(String... strs) {
		StringBuilder buff = new StringBuilder();
		// A null element adds nothing. Passing a null array itself throws on iteration.
		for (String str : strs) {
			str = isEmpty(str) ? "" : str;
			buff.append(str);
		}
		return buff.toString();
	}

	/**
	 * 判断字符串是否为空.
	 * 
	 * @param str
	 *            内容
	 * 
	 * @return 是否是空字符串
	 */
	public static boolean isEmpty(String str) {

		if (str == null || str.length() == 0) {
			return true;
		}

		return false;

	}

	/**
	 * 判断字符串不为空.
	 * 
	 * @param str
	 *            内容
	 * 
	 * @return true 不是空字符串 false 是空字符串
	 */
	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * json字符串转换为对象.
	 * 
	 * @param json
	 *            内容
	 * @param valueType
	 *            类型
	 * @return 转换后的对象
	 */
	public static <T> T jsonToClass(String json, Class<T> valueType) {

		// Returns null when parsing fails, so callers must check for it.
		T t = null;
		ObjectMapper mapper = new ObjectMapper();
		// 忽略未知字段
		mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);

		try {

			t = mapper.<T> readValue(json, valueType);

		} catch (JsonParseException e) {
			LogUtils.error("readValue JsonParseException occur");
		} catch (JsonMappingException e) {
			LogUtils.error("readValue JsonMappingException occur");
		} catch (IOException e) {
			LogUtils.error("readValue IOException occur");
		}

		return t;
	}

	/**
	 * 计算字符串长度.
	 * 
	 * @param str
	 *            内容
	 * 
	 * @return 长度
	 */
	public static int length(String str) {
		return null == str ? 0 : str.length();
	}

	/**
	 * 字符串是否过长。如果过长，做截取处理.
	 * 
	 * @param context
	 *            内容
	 * @param maxSize
	 *            最大长度
	 * 
	 * @return 处理后的字符
	 */
	public static String subStringUtil(String context, int maxSize) {

		String temp;

		// Example: "abcdefghij" with maxSize 5 gives "abcde...". A null context throws.
		if (maxSize < context.length() - 1) {
			temp = context.substring(0, maxSize);
			temp = new StringBuilder(temp).append("...").toString();

			return temp;
		}
		return context;
	}

	/**
	 * 截取字符串.
	 * 
	 * @param input
	 *            输入内容
	 * @param i
	 *            开始位置
	 * @param endIndex
	 *            结束位置
	 * @return 处理后的内容
	 */
	public static String substring(String input, int i, int endIndex) {
		// The end index is clamped to the input length. For example, ("abcdef", 2, 10) gives
		// "cdef". A start index at or past the end gives "", and a negative start throws.
		if (isEmpty(input) || endIndex <= i) {
			return "";
		} else if (input.length() >= endIndex) {
			return input.substring(i, endIndex);
		} else if (input.length() < endIndex && input.length() > i) {
			return input.substring(i, input.length());
		} else {
			return "";
		}
	}

	/**
	 * object转String.
	 * 
	 * @param key
	 *            字符
	 * 
	 * @return String
	 */
	public static String toString(Object key) {
		return key == null ? EMPTY : key.toString();
	}

}
