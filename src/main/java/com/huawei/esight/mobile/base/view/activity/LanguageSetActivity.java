/*
 * Lists the languages from the R.array.language resource. Tapping a row shows its check mark and
 * sets the application resource locale: English for position 0, Chinese for position 1. The screen
 * then closes. Click handlers are bound through annotations once ViewUtils.inject runs. onNetState
 * sets the title from the network state.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.adapter.LanguageSetAdapter;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ContentView;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnItemClick;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.util.Locale;

@ContentView(R.layout.base_languageset_activity)
public class LanguageSetActivity extends BaseActivity {
    /**
     * These positions must match the order of entries in the language array, since
     * languageItemClick compares the tapped row index against them.
     */
    public static final int ENGPOSITION = 0;
    
    public static final int CHINAPOSITION = 1;
    
    @ViewInject(R.id.language_title)
    private TextView setTitle;
    
    private BaseAdapter languageSetAdapter;
    
    private ImageView languageImg;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // Binds setTitle and the annotated click handlers, so it must run before either is used.
        ViewUtils.inject(this);
        ListView listView = (ListView) findViewById(R.id.listview_language);
        languageSetAdapter = new LanguageSetAdapter(this.getResources().getStringArray(R.array.language), this);
        listView.setAdapter(languageSetAdapter);

    }

    @OnClick({ R.id.base_languageset_back, R.id.base_languageset_backText })
    public void back(View v) {
        // A second tap in quick succession is ignored instead of finishing twice.
        if (!WidgetUtil.isFastDoubleClick()) {
            finish();
        }

    }
    @OnItemClick(R.id.listview_language)
    public void languageItemClick(AdapterView<?> parent, View view, int position, long id){
        // The check image is found inside the tapped row's own view. A position other than 0 or 1
        // leaves the locale unchanged, but the row is still marked and the screen still closes.
        languageImg = (ImageView) view.findViewById(R.id.base_languageset_item_check);
        languageImg.setVisibility(View.VISIBLE);
        if(position == ENGPOSITION){
            getEsightApplication().setResoucesLocale(Locale.ENGLISH);
        }else if(CHINAPOSITION == position){
            getEsightApplication().setResoucesLocale(Locale.CHINESE);
        }
        // Tells the list to rebuild its rows after the locale change, just before the screen
        // closes.
        languageSetAdapter.notifyDataSetChanged();
        finish();
    }
    
    /**
     * onNetState: 根据网络状态设置标题。 <br/>
     * <p>
     * 
     * @param isOnline
     *            是否在线(true在线，false不在线)
     * @param reason
     *            不在线状态的原因
     */
    @Override
    public void onNetState(Boolean isOnline, int reason) {
        // When offline, the title always shows the offline text. When online, reason 0 gives the
        // normal title and -1 the offline title. Any other reason is passed to serverErrorTips and
        // the title is left as it was.
        if (!isOnline) {
            setTitle.setText(getString(R.string.offlinelanguage));
        } else {
            if (0 == reason) {
                setTitle.setText(getString(R.string.language));
            } else if (-1 == reason) {
                setTitle.setText(getString(R.string.offlinelanguage));
            } else {
                serverErrorTips(reason);
            }
        }

    }

}
