/*
 * Shows details for one app package passed in the intent extra "apkinfo": its icon, name and
 * version, a row with one image per score point, and a ViewPager. doOnCreate reads the extra and
 * finishes the activity if the extra is absent, then initview binds the views only when an entity
 * was found. The back button finishes the screen through doOnClick. A separate helper sizes a
 * ListView to the summed height of its items.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.adapter.VpApkAdpter;
import com.huawei.esight.mobile.common.entity.ApkInfoEntity;
import com.huawei.esight.mobile.common.util.ImageOptions;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.CircleImageView;

import java.util.ArrayList;

public class BaseMallApkInfo extends BaseActivity {

   private CircleImageView infoLogoImg;
   private TextView infoApkName;
   private TextView infoApkVersion;
   private ImageButton ibtInfoBack;
   private LinearLayout infoImgList;
   private ViewPager apkInfoVp;
   private ApkInfoEntity apkInfoEntity;
   private VpApkAdpter vpApkAdpter;
 
   /**
    * Every view lookup and binding sits inside the null check, so with no entity the layout stays
    * unbound and no listeners are set.
    */
   private void initview() {
       if (apkInfoEntity != null) {
           infoLogoImg = (CircleImageView) findViewById(R.id.info_logo_img);
           infoApkName = (TextView) findViewById(R.id.info_apk_name);
           infoApkVersion = (TextView) findViewById(R.id.info_apk_version);
           infoImgList = (LinearLayout) findViewById(R.id.info_img_list);
           getImagerLoader().displayImage(apkInfoEntity.getApkIcon(), infoLogoImg,
                   ImageOptions.getDefaultOptions());
           infoApkName.setText(apkInfoEntity.getApkName());
           infoApkVersion.setText(apkInfoEntity.getApkVisition());
           ibtInfoBack = (ImageButton) findViewById(R.id.ibt_info_back);
           ibtInfoBack.setOnClickListener(this);
           apkInfoVp = (ViewPager) findViewById(R.id.apk_info_vp);
        
           // One ImageView is appended per whole point of getScore(); a score of 3 adds three
           // images, and a score of zero or less adds none.
           for (int i = 0; i < apkInfoEntity.getScore(); i++) {
               ImageView infoImg = new ImageView(this);
               getImagerLoader().displayImage("drawable://2130837931", infoImg,
                               ImageOptions.getDefaultOptions());
               infoImgList.addView(infoImg);
           }

           ArrayList<String> list = new  ArrayList<String>();

           // The pager adapter is built with the list created just above.
           vpApkAdpter = new VpApkAdpter(this,list);
           apkInfoVp.setAdapter(vpApkAdpter);
           setinfo();
       }
   }

    @Override
    public void doOnClick(View view) {
        if (R.id.ibt_info_back == view.getId()) {
            finish();
        }
    }

   private void setinfo() {
   }

   @Override
   protected void doOnCreate(Bundle savedInstanceState) {

       setContentView(R.layout.base_apk_information);
       // The catch only logs, so a NullPointerException while reading the extra still falls
       // through to initview with apkInfoEntity left null.
       try {
           if (getIntent() != null
                   && getIntent().getSerializableExtra("apkinfo") != null) {
               apkInfoEntity = (ApkInfoEntity) getIntent().getSerializableExtra(
                               "apkinfo");
           } else {
               // finish() does not end this method; initview still runs but skips all binding
               // because apkInfoEntity is null.
               finish();
           }
       } catch (NullPointerException e) {
           LogUtils.error("NullPointerException");
       }
       initview();

   }

  
   /**
    * Sets the ListView's layout height so that every item fits without the list scrolling on its
    * own.
    */
   public void setListViewHeightBasedOnChildren(ListView listView) {
       // 获取ListView对应的Adapter
       ListAdapter listAdapter = listView.getAdapter();
       if (listAdapter == null) {
           // pre-condition
           return;
       }

       // Each item view is created through the adapter and measured with unspecified constraints,
       // so its measured height is its natural height.
       int totalHeight = 0;
       for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
           View listItem = listAdapter.getView(i, null, listView);
           if (listItem != null) {
               listItem.measure(0, 0); // 计算子项View 的宽高
               totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
           }
       }

       ViewGroup.LayoutParams params = listView.getLayoutParams();
       // One divider is added between each pair of items: three items of 50 px with 2 px dividers
       // give 150 + 2 × 2 = 154 px.
       params.height = totalHeight
                       + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
       // listView.getDividerHeight()获取子项间分隔符占用的高度
       // params.height最后得到整个ListView完整显示需要的高度
       listView.setLayoutParams(params);
   }

}
