/*
 * Builds lists of beans from XML. Each element named after the class's simple name becomes one new
 * instance, and each text-only child sets the declared field of the same name through its public
 * setter. parseXmlResource and parseXmlStream prepare a pull parser and hand it to parseXml, which
 * walks the events. setFieldFromXml converts the text to the field's type, and invokeSetter
 * derives and calls the setter.
 */
package com.huawei.esight.mobile.common.util;

import android.os.SystemClock;
import android.util.Xml;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/***
 * Parses XML into beans, setting each field through its setter.
 * 
 */
public abstract class XmlBeanParser {

    public static <T> List<T> parseXmlResource(int resId, Class<T> clazz) {
        List<T> list = null;
        XmlPullParser parser = EsightApplication.getInstance().getResources().getXml(resId);
        if (parser != null) {
            try {
                // A feature the parser rejects throws, is logged and skips the remaining feature
                // calls, but parsing still goes ahead.
                parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                parser.setFeature(
                        "http://xml.org/sax/features/external-general-entities",
                        false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-docdecl", false);
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            } catch (XmlPullParserException e) {
                LogUtils.error("XmlPullParserException");
            }
            list = parseXml(parser, clazz);
        }
        return list;
    }

    public static <T> List<T> parseXmlStream(InputStream inputStream, Class<T> clazz) {
        // 获得pull解析器对象
        XmlPullParser parser = Xml.newPullParser();
        // 解析数据
        try {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-docdecl", false);
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            parser.setInput(inputStream, "UTF-8");
        } catch (XmlPullParserException e) {
            LogUtils.error("XmlPullParserException");
        }

        return parseXml(parser, clazz);

    }

    private static <T> List<T> parseXml(XmlPullParser parser, Class<T> clazz) {
        long mBeginTime = SystemClock.elapsedRealtime();
        List<T> list = new ArrayList<T>();
        T curBean = null;

        String beanName = clazz.getSimpleName();
        try {
            // Any exception, such as a NumberFormatException from a bad value or an element nested
            // in a field, stops the loop and returns the beans completed so far.
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String xmlItem = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (StringUtils.isEqual(beanName, xmlItem)) {
                            // newInstance needs an accessible no-argument constructor; a bean
                            // start tag inside an open bean discards the open one.
                            curBean = clazz.newInstance();
                        }
                        else if (curBean != null) {
                            // nextText reads the child's text and leaves the parser on its end
                            // tag, which next() then skips; a child holding elements makes it
                            // throw.
                            setFieldFromXml(curBean, clazz, xmlItem, parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (StringUtils.isEqual(beanName, xmlItem)) {
                            // Example: <Device><name>A</name><port>80</port></Device> yields one
                            // Device after setName("A") and setPort(80).
                            list.add(curBean);
                            curBean = null;
                            LogUtils.debug("Add Class");
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            LogUtils.error("IOException");
        } catch (Exception e) {
            LogUtils.error("Exception");
        }

        long totalTime = SystemClock.elapsedRealtime() - mBeginTime;
        LogUtils.debug("TotalTime:" + totalTime);
        return list;
    }

    private static void invokeSetter(Class<?> clazz, Class<?> fieldType, Object curBean, Object value,
            String fieldName) {
        String methodName;

        // A boolean field named like isActive gets setter setActive; the pattern needs a capital
        // and at least one more character after is, so isA gives setIsA.
        if (fieldType == boolean.class && Pattern.matches("^is[A-Z]{1}\\w+$", fieldName)) {
            methodName = StringUtils.concat("set", fieldName.substring(2));
        }
        else {
            // Locale.US keeps the capital letter independent of the device language; port becomes
            // setPort.
            String firstLetter = StringUtils.substring(fieldName, 0, 1).toUpperCase(Locale.US);
            String otherLetter = StringUtils.substring(fieldName, 1, StringUtils.length(fieldName));
            methodName = StringUtils.concat("set", firstLetter, otherLetter);
        }

        try {
            // getMethod finds only public methods whose parameter is exactly the field's type; a
            // missing setter is logged and the field stays unset.
            Method method = clazz.getMethod(methodName, fieldType);
            method.invoke(curBean, value);
        } catch (NoSuchMethodException e) {
            LogUtils.error("NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.error("Exception");
        }
    }

    private static void setFieldFromXml(Object curBean, Class<?> clazz, String key, String value) {
        Field field = null;
        Object obj = value;
        try {
            // getDeclaredField sees only fields declared in clazz itself, not inherited ones; an
            // unknown element name is logged and skipped.
            field = clazz.getDeclaredField(key);
        } catch (NoSuchFieldException e) {
            LogUtils.error("Can't Faind The XML's Field In Class");
            return;
        }
        Class<?> type = field.getType();
        // Only String and these primitive types are converted; wrapper types such as Integer get
        // the raw String.
        if (type != String.class) {
            if (type == int.class) {
                obj = Integer.parseInt(value);
            }
            else if (type == float.class) {
                obj = Float.parseFloat(value);
            }
            else if (type == double.class) {
                obj = Double.parseDouble(value);
            }
            else if (type == long.class) {
                obj = Long.parseLong(value);
            }
            else if (type == short.class) {
                obj = Short.parseShort(value);
            }
            else if (type == boolean.class) {
                // Only true, in any letter case, gives true; any other text gives false.
                obj = Boolean.parseBoolean(value);
            }
            else if (type == byte.class) {
                obj = Byte.parseByte(value);
            }
        }
        invokeSetter(clazz, type, curBean, obj, key);
    }

}
