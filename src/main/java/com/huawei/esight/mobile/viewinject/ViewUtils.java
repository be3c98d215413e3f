/*
 * Reflectively wires views and listeners into a handler object: inject walks the handler's class
 * and each superclass, stopping at the first class whose name starts with android. or java., and
 * for each one fills that class's annotated fields and binds its annotated methods. Fields and
 * methods are matched to views by id under the given root, optionally inside a parent view; event
 * methods get a dynamic proxy of the listener interface named by their annotation's EventBase, set
 * through the view's setter. Failures are logged and skipped rather than thrown.
 */
package com.huawei.esight.mobile.viewinject;

import android.app.Activity;
import android.view.View;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ContentView;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.viewinject.view.annotation.event.EventBase;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnItemClick;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Fills @ViewInject fields and binds the event annotations (those marked with @EventBase) of a
 * handler and its superclasses. A view whose id is not under the given root is left alone, so a
 * handler may be injected once per root.
 */
public final class ViewUtils {

    /** Item-click setter of the pull-to-refresh list, which is a layout and not an AdapterView. */
    private static final String LIST_ITEM_CLICK_SETTER = "setOnListViewItemClickListener";

    private ViewUtils() {
    }

    /**
     * Sets the @ContentView layout, if any, then injects under the activity's window.
     */
    public static void inject(Activity activity) {
        // The most derived class with a ContentView wins, since the walk starts at the activity's
        // own class and stops at the first match.
        for (Class<?> cls = activity.getClass(); isOwnClass(cls); cls = cls.getSuperclass()) {
            ContentView contentView = cls.getAnnotation(ContentView.class);
            if (contentView != null) {
                activity.setContentView(contentView.value());
                break;
            }
        }
        // Injection searches the decor view, so it sees the layout just set.
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object handler, View root) {
        if (handler == null || root == null) {
            return;
        }
        // Each class is handled separately because getDeclaredFields and getDeclaredMethods list
        // only that class's own members, private ones included.
        for (Class<?> cls = handler.getClass(); isOwnClass(cls); cls = cls.getSuperclass()) {
            injectViews(handler, cls, root);
            injectEvents(handler, cls, root);
        }
    }

    private static boolean isOwnClass(Class<?> cls) {
        // Returns false for null, which ends the walk once getSuperclass runs out.
        if (cls == null) {
            return false;
        }
        String name = cls.getName();
        return !name.startsWith("android.") && !name.startsWith("java.");
    }

    private static View findView(View root, int id, int parentId) {
        View parent = root;
        // A parentId of 0 means search the whole root; a parent id that is not found yields null
        // rather than a search of the root.
        if (parentId != 0) {
            parent = root.findViewById(parentId);
            if (parent == null) {
                return null;
            }
        }
        return parent.findViewById(id);
    }

    private static void injectViews(Object handler, Class<?> cls, View root) {
        for (Field field : cls.getDeclaredFields()) {
            ViewInject viewInject = field.getAnnotation(ViewInject.class);
            if (viewInject == null) {
                continue;
            }
            View view = findView(root, viewInject.value(), viewInject.parentId());
            if (view == null) {
                continue;
            }
            try {
                // Needed for private fields; a view of the wrong type for the field makes set
                // throw, which is logged.
                field.setAccessible(true);
                field.set(handler, view);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                LogUtils.error("inject view failed: " + field.getName(), e);
            }
        }
    }

    private static void injectEvents(Object handler, Class<?> cls, View root) {
        for (Method method : cls.getDeclaredMethods()) {
            for (Annotation annotation : method.getAnnotations()) {
                EventBase eventBase = annotation.annotationType().getAnnotation(EventBase.class);
                if (eventBase == null) {
                    continue;
                }
                // Read by name so any EventBase annotation with int[] value and parentId elements
                // works; a missing element gives null.
                int[] ids = (int[]) annotationValue(annotation, "value");
                int[] parentIds = (int[]) annotationValue(annotation, "parentId");
                if (ids == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int i = 0; i < ids.length; i++) {
                    // Parent ids pair with ids by index and a shorter array leaves the rest at 0:
                    // value {A, B} with parentId {P} finds A inside P and B under the root.
                    int parentId = (parentIds != null && i < parentIds.length) ? parentIds[i] : 0;
                    View view = findView(root, ids[i], parentId);
                    if (view != null) {
                        bind(view, handler, method, eventBase, annotation instanceof OnItemClick);
                    }
                }
            }
        }
    }

    private static Object annotationValue(Annotation annotation, String name) {
        try {
            return annotation.annotationType().getMethod(name).invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void bind(View view, Object handler, Method method, EventBase eventBase, boolean itemClick) {
        try {
            // Looks for a public setter taking exactly the listener type, inherited ones included.
            Method setter = findSetter(view.getClass(), eventBase.listenerSetter(), eventBase.listenerType());
            if (setter != null) {
                setter.invoke(view, listener(eventBase.listenerType(), eventBase.methodName(), handler, method));
                return;
            }
            if (itemClick) {
                // The pull-to-refresh list takes item clicks through its own setter and listener type.
                for (Method m : view.getClass().getMethods()) {
                    if (LIST_ITEM_CLICK_SETTER.equals(m.getName()) && m.getParameterTypes().length == 1) {
                        // With a null hook, every method of that list's listener interface calls
                        // the handler.
                        m.invoke(view, listener(m.getParameterTypes()[0], null, handler, method));
                        return;
                    }
                }
            }
            LogUtils.error("no " + eventBase.listenerSetter() + " on " + view.getClass().getName());
        } catch (IllegalAccessException | InvocationTargetException e) {
            LogUtils.error("bind event failed: " + method.getName(), e);
        }
    }

    private static Method findSetter(Class<?> viewClass, String name, Class<?> listenerType) {
        try {
            return viewClass.getMethod(name, listenerType);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * A listener of the given type whose hook (any of its methods when hook is null) calls the
     * handler method with the listener's arguments.
     */
    private static Object listener(Class<?> type, final String hook, final Object handler, final Method method) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method called, Object[] args) throws Throwable {
                // Object methods are answered here so the proxy can be compared, hashed and
                // printed without calling the handler.
                if (called.getDeclaringClass() == Object.class) {
                    if ("equals".equals(called.getName())) {
                        return proxy == args[0];
                    }
                    if ("hashCode".equals(called.getName())) {
                        return System.identityHashCode(proxy);
                    }
                    return "listener of " + method.getName();
                }
                Object result = null;
                if (hook == null || hook.equals(called.getName())) {
                    try {
                        // A handler with no parameters is called bare; otherwise it gets the
                        // listener's own arguments, so its parameters must match them.
                        result = method.getParameterTypes().length == 0 ? method.invoke(handler)
                                : method.invoke(handler, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the handler's own exception so the listener's caller sees it
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                }
                Class<?> returnType = called.getReturnType();
                // Boolean hooks get the handler's Boolean result, or false when it returns
                // anything else or nothing.
                if (returnType == boolean.class) {
                    return result instanceof Boolean ? result : Boolean.FALSE;
                }
                // Void hooks get null; object-returning hooks get the handler's result.
                return returnType.isPrimitive() ? null : result;
            }
        });
    }
}
