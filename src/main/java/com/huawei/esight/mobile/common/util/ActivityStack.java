/*
 * Tracks the app's open activities in one static Stack, with the most recent at the end. It
 * finishes them one at a time, by class, by simple name, or all at once. Every finishing path
 * takes the activity off the stack and calls finish on it, either one by one through
 * finishActivity or in bulk through finishAll, so an activity is only reachable here if it was
 * registered with push. It also asks ActivityManager whether a process is running and whether the
 * top task belongs to the app's package family.
 */
package com.huawei.esight.mobile.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Stack;

/**
 *  用于存储Activity的栈
 */
public final class ActivityStack  {
    /**
     * 实例
     */
    private static ActivityStack instance = new ActivityStack();

    /**
     * 存储Activity的栈
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * 返回一个Activity是否在堆栈里
     */
    public static boolean isActivityOpen(Class<?> cls) {
        // Compares exact runtime classes, so a subclass of cls does not count as a match.
        boolean hasFound = false;
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity.getClass() == cls) {
                hasFound = true;
                break;
            }
        }
        return hasFound;
    }
    /**
     * 获得栈结构
     */
    public static Stack<Activity> getStack() {
        // Returns the live stack itself, so changes made by callers affect every method here.
        return activityStack;
    }
    /**
     * 添加Activity到堆栈
     */
    public void push(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束所有Activity
     */
    public void exitApp(Context context) {
        // The stack is finished and cleared first. Then the system is asked to kill background
        // processes for this package.
        finishAll();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        activityManager.killBackgroundProcesses(context.getPackageName());
    }

    /**
     * 结束除指定名称外的Activity
     */
    public void finishAllExcept(List<String> remainActivities) {
        if (activityStack != null) {
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                // An empty or null remainActivities list finishes nothing at all. Names are
                // compared with getSimpleName, so every class whose simple name is listed is kept,
                // whatever its package.
                if (activity != null && !CollectionUtils.isEmpty(remainActivities)) {
                    if (!remainActivities.contains(activity.getClass().getSimpleName())) {
                        finishActivity(activity);
                        // finishActivity removed element i, which shifts the next one into slot i.
                        // Stepping back keeps that element from being skipped. Example: with stack
                        // [A, B, C], finishing A at i 0 leaves [B, C], and i returns to 0 to check
                        // B.
                        i--;
                    }
                }
            }
        }
    }

    /**
     * 检查进程是否运行中
     */
    public boolean isProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos != null && !processInfos.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                // Compares the full process name exactly, with case.
                if (info.processName.equals(processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove deletes only the first entry equal to the activity.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        if (activityStack != null) {
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                if (activity.getClass() == cls) {
                    finishActivity(activity);
                    i--;
                }
            }
        }
    }

    /**
     *  判断当前应用是否在前台
     */
    public boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The first call, with up to 100 tasks, only checks that any task is reported. The second
        // call, with 1, reads the topmost task.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(100);
        if (CollectionUtils.isEmpty(taskInfos)) {
            return false;
        }

        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (CollectionUtils.isEmpty(runningTaskInfos)) {
            return false;
        }

        String packageName = runningTaskInfos.get(0).topActivity.getPackageName();
        if (!StringUtils.isNotEmpty(packageName)) {
            return false;
        }

        // This one exact package name is excluded before the broader check below. It reports not
        // foreground even though it contains that prefix.
        if (packageName.equals("com.huawei.esight.mobile.terminal")) {
            return false;
        }

        if (packageName.contains("com.huawei.esight.mobile")) {
            return true;
        }

        return false;

    }

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        // lastElement throws NoSuchElementException when the stack is empty. finishTopActivity
        // behaves the same way on an empty stack.
        return activityStack.lastElement();
    }

    /**
     * 结束栈顶Activity
     */
    public void finishTopActivity() {
        if (activityStack != null) {
            Activity activity = activityStack.lastElement();
            finishActivity(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        if (activityStack != null) {
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                if (activity != null) {
                    // Activities are finished without removing each one, so indexes stay stable.
                    // clear then empties the stack in one step.
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 结束除mainActivity的所有activity
     */
    public void finishAllExceptMain() {
        if (activityStack != null) {
            Activity topActivity = activityStack.lastElement();
            // When the main activity is on top, it is lifted out, everything else is finished and
            // cleared, and it is pushed back as the only entry.
            if ("BaseMainActivity".equals(topActivity.getClass().getSimpleName())) {
                activityStack.remove(topActivity);
                finishAll();
                activityStack.add(topActivity);
            } else {
                for (int i = 0; i < activityStack.size(); i++) {
                    Activity activity = activityStack.get(i);
                    if (activity != null) {
                        if ("BaseMainActivity".equals(activity.getClass().getSimpleName())) {
                            // Skipped entries stay in place, so i moves past them. Null entries
                            // also stay.
                            continue;
                        }
                        finishActivity(activity);
                        i--;
                    }
                }
            }
        }
    }

}
