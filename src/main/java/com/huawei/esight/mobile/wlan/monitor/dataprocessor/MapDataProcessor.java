/*
 * Finds the map for a network element group and loads its picture as a Bitmap, with a file cache.
 * getMapUrlById must run first: it stores the first map's URL in the DTO's label, along with its
 * height as the ratio and its scale as the region. initMap then reads that label and calls
 * cacheBitmap. cacheBitmap reads the picture from the cache directory if the file is there; if
 * not, it downloads it over HTTPS and saves it as PNG.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huawei.esight.mobile.common.util.CertificateConnector;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.teminal.TerminalMgr;
import com.huawei.esight.mobile.sdk.teminal.model.MapInfo;
import com.huawei.esight.mobile.sdk.teminal.model.MapInfoResult;
import com.huawei.esight.mobile.wlan.monitor.model.dto.MapAreaDto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * 地图数据处理器
 *
 */
public class MapDataProcessor {
    /**
     * 我所在位置的下标
     */
    public static final int MY_LOC_INDEX = 0;

    private String getFileName(String url) {
        if (url != null) {
            // The returned name keeps the leading slash. For example, ".../maps/floor1.png" gives
            // "/floor1.png", which is then resolved under the cache directory.
            int nStart = url.lastIndexOf("/");
            return url.substring(nStart);
        } else {
            return null;
        }
    }

    private void saveFile(File f, Bitmap bitmap) {
        try {
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            LogUtils.error("saveFile IOException");
        }
    }

    /**
     * 根据自己的id获取地图的url
     *
     * @param mapAreaDto 查询控制类
     */
    public void getMapUrlById(MapAreaDto mapAreaDto) {
        TerminalMgr terminalMgr = TerminalMgr.getInstance();
        MapInfoResult result = null;
        // With no code, no query is made and the DTO is left unchanged. The same happens when the
        // result is empty.
        if (mapAreaDto.getCode() != null) {
            result = terminalMgr.queryMapInfoById("NEGROUP=" + mapAreaDto.getCode());
        }
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            LogUtils.error(" getMapUrlById is error result is null ");
            return;
        }
        mapAreaDto.setRatio(((MapInfo) result.getData().get(0)).getHeight());
        String mapUrl = ((MapInfo) result.getData().get(0)).getUrl();
        mapAreaDto.setLabel(mapUrl);
        mapAreaDto.setRegion(((MapInfo) result.getData().get(0)).getScale());
    }

    private Bitmap cacheBitmap(File file, String picUrl) throws IOException {
        Bitmap bitmap = null;
        File temp = new File(file, getFileName(picUrl));
        // The cache is keyed only by the last path segment, so two URLs that end in the same file
        // name share one cached file.
        if (temp.exists()) {
            // 已经存在就直接读取并返回bitmap
            FileInputStream inputStream = new FileInputStream(temp);
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
        } else {
            // 不存在的情况就请求网络并保存到缓存文件
            URL url = new URL(picUrl);
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            // The connection trusts the CA the app ships instead of the default ones.
            CertificateConnector.applySslSettings(connection);
            // The picture is saved to the cache only after an HTTP 200 response that decodes to a
            // bitmap. In any other case, the method returns null and nothing is written.
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                if (bitmap != null) {
                    saveFile(temp, bitmap);
                }
            }
            connection.getInputStream().close();
            connection.disconnect();
        }
        return bitmap;
    }

    /**
     * 初始化map
     *
     * @param mapAreaDto 查询控制类
     * @param file       缓存文件
     * @return bitmap信息
     */
    public Bitmap initMap(MapAreaDto mapAreaDto, File file) {
        Bitmap bitmap = null;
        try {
            String picUrl = mapAreaDto.getLabel();
            // Returns null when the label is null, on I/O errors and on out-of-memory while
            // decoding; each case is only logged.
            if (picUrl != null) {
                bitmap = cacheBitmap(file, picUrl);
            } else {
                LogUtils.error("get map error url is null");
            }
        } catch (IOException e) {
            LogUtils.error("get map IOException");
        } catch (OutOfMemoryError outOfMemoryError) {
            LogUtils.error("get map error OutOfMemory");
        }
        return bitmap;
    }
}
