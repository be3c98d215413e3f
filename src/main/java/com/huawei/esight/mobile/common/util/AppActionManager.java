/*
 * Gives one shared instance for three actions on the app context from AppContextManager: copying a
 * file into a folder, opening a file in a viewer, and launching an app by package name or APK
 * file. Both openFile and execute launch through start, which adds the new-task flag and logs when
 * no activity handles the intent. A failed copy returns false instead of throwing.
 */
package com.huawei.esight.mobile.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and app actions of the mall: copy a downloaded file into a folder, open a file, start an
 * app.
 */
public final class AppActionManager {
    private static final AppActionManager INSTANCE = new AppActionManager();

    private AppActionManager() {
    }

    public static AppActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context is fetched from AppContextManager on every call.
     */
    private static Context getContext() {
        return AppContextManager.getInstance().getContext();
    }

    /**
     * Copies the file into the folder (created if missing) under its own name.
     *
     * @return whether the whole file was copied
     */
    public boolean copyFile(String srcFile, String destDir) {
        File src = new File(srcFile);
        File dir = new File(destDir);
        // Fails early when the source is not a regular file or the folder cannot be made; an
        // existing folder is kept as is.
        if (!src.isFile() || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            File dest = new File(dir, src.getName());
            // Opening the output would truncate the source when both are the same file, so the
            // same canonical path counts as success without any I/O.
            if (dest.getCanonicalFile().equals(src.getCanonicalFile())) {
                return true;
            }
            in = new FileInputStream(src);
            // An existing file of the same name is overwritten.
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int count;
            // Only count bytes are written, since the last read may fill part of the buffer; read
            // gives -1 at the end.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            LogUtils.error("copy file failed", e);
            return false;
        } finally {
            // Both streams are closed even when the copy fails; a close error is only logged and
            // does not change the result.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.error("close failed");
            }
        }
    }

    /**
     * Opens the file, if it exists, with the app that views its type.
     */
    public void openFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        String name = file.getName();
        // With no dot lastIndexOf gives -1, so the whole name is used: "README" gives "readme",
        // "a.PDF" gives "pdf".
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        start(intent);
    }

    /**
     * Starts an app: the target is an APK file (the app it installs) or a package name.
     */
    public void execute(String target) {
        PackageManager packageManager = getContext().getPackageManager();
        String packageName = target;
        // An existing file is read as an APK and its package name taken from it; an unreadable
        // archive does nothing. Any other text is used as the package name.
        if (new File(target).isFile()) {
            PackageInfo info = packageManager.getPackageArchiveInfo(target, 0);
            if (info == null) {
                return;
            }
            packageName = info.packageName;
        }
        // Null when the package is not installed or has no launcher activity; then nothing starts.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(intent);
        }
    }

    private static void start(Intent intent) {
        // Starting an activity from a context that is not an Activity needs the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error("no activity for " + intent);
        }
    }
}
