/*
 * Runs a search dialog made of an edit line, a cancel button and a list of earlier texts; the edit
 * line's right-hand clear icon shows only while it holds text. Picking a row, or pressing search,
 * done or Enter, all go through onSearch, which reports the text to the callback listener and the
 * search listener and then dismisses. The cancel button and a cancelled dialog report onCancel
 * instead. Hint, start text, top margin and background colour are stored by setters and applied
 * when initView builds the view, so they take effect from the next time the dialog is created.
 */
package com.huawei.esight.mobile.widget.search;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen search box a SearchBarWidget opens: an edit line with a clear icon, a cancel
 * button and the list of earlier texts. A search closes it and reports the text.
 */
public class SearchBarDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Told when the box closes without a search, or with the text searched for.
     */
    public interface OnFragmentCallBackListener {
        void onCancel();

        void onSearch(String searchString);
    }

    public EditText searchEditText;
    public ListView searchList;
    public SearchAdpter searchAdpter;
    /**
     * The adapter is built on this same list instance, so setListitem refills it in place rather
     * than replacing it.
     */
    public List<String> listitem = new ArrayList<String>();
    public Drawable mClearDrawable;
    public SearchBarWidget.OnSearchListener mOnSearchListener;
    public AdapterView.OnItemClickListener itemclick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tapped earlier text is searched for at once, without being put in the edit line
            // first.
            onSearch(listitem.get(position));
        }
    };

    private OnFragmentCallBackListener callBackListener;
    /**
     * -1 means no colour was set, and the container keeps the layout's own background.
     */
    private int bgColor = -1;
    private int marginTop;
    private String searchStringTxt = "";
    private String editTextHint;
    private String endSearchStr;
    private boolean clearFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.framework_search_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mysearch_bar_fragment, container, false);
        initView(view);
        // The adapter is made after initView and shares listitem, so rows given to setListitem
        // before the view existed show at once.
        searchAdpter = new SearchAdpter(listitem, getActivity());
        searchList.setAdapter(searchAdpter);
        searchList.setOnItemClickListener(itemclick);
        return view;
    }

    protected void initView(View view) {
        searchEditText = (EditText) view.findViewById(R.id.search_edittext);
        searchList = (ListView) view.findViewById(R.id.search_list);
        View cancel = view.findViewById(R.id.search_cancel_button);
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        View margin = view.findViewById(R.id.search_margintop);
        if (margin != null) {
            // The top gap comes from a view's minimum height, in the pixels passed to
            // setMarginTop.
            margin.setMinimumHeight(marginTop);
        }
        View container = view.findViewById(R.id.search_edittext_container);
        if (container != null && bgColor != -1) {
            container.setBackgroundColor(bgColor);
        }
        mClearDrawable = getResources().getDrawable(R.drawable.btn_login_delete);
        // Bounds must be set here because setCompoundDrawables draws each drawable at the bounds
        // it already has.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        if (editTextHint != null) {
            searchEditText.setHint(editTextHint);
        }
        // A set clear flag opens the box empty only once; it is reset right after, so the next
        // open shows searchStringTxt again.
        searchEditText.setText(clearFlag ? "" : searchStringTxt);
        searchEditText.setSelection(searchEditText.getText().length());
        clearFlag = false;
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one, which is present only
                // while the clear icon is shown.
                Drawable right = searchEditText.getCompoundDrawables()[2];
                // A finger lifted inside the right padding counts as a tap on the icon: with width
                // 600 and total right padding 80, any x above 520 clears the text. Returning true
                // stops the edit line from handling that lift itself.
                if (right != null && event.getAction() == MotionEvent.ACTION_UP
                        && event.getX() > searchEditText.getWidth() - searchEditText.getTotalPaddingRight()) {
                    searchEditText.setText("");
                    return true;
                }
                return false;
            }
        });
        initEditText();
        // Sets the icon for the start text, because the watcher fires only on later changes.
        setClearIconVisible(searchEditText.getText().length() > 0);
    }

    protected void initEditText() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either IME action, or a key event carrying Enter from a hardware keyboard,
                // starts a search. For IME actions the event can be null, hence the check. Other
                // actions fall back to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    onSearch(searchEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnSearchListener != null) {
                    // Reports every edit, including clearing with the icon, and not only finished
                    // searches.
                    mOnSearchListener.onSearchChange(s.toString());
                }
            }
        });
    }

    /**
     * Searches for the text: reports it and closes the box.
     */
    public void onSearch(String text) {
        endSearchStr = text;
        if (callBackListener != null) {
            callBackListener.onSearch(text);
        }
        if (mOnSearchListener != null) {
            mOnSearchListener.searchText(text);
        }
        // When no dialog exists there is nothing to close, so the text is only reported.
        if (getDialog() != null) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_cancel_button) {
            // dismiss does not run onCancel, so the cancel button tells the listener itself.
            dismiss();
            if (callBackListener != null) {
                callBackListener.onCancel();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is cancelled, for example by the back key, rather than dismissed.
        // This means closing without a search reports onCancel both ways.
        super.onCancel(dialog);
        if (callBackListener != null) {
            callBackListener.onCancel();
        }
    }

    public void setClearIconVisible(boolean visible) {
        if (searchEditText != null) {
            // Only the right-hand slot changes, and the left, top and bottom drawables are passed
            // back as they were. Before the view exists this does nothing.
            Drawable[] drawables = searchEditText.getCompoundDrawables();
            searchEditText.setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null,
                    drawables[3]);
        }
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setOnFragmentCallBackListener(OnFragmentCallBackListener listener) {
        this.callBackListener = listener;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setSearchStringTxt(String searchStringTxt) {
        this.searchStringTxt = searchStringTxt;
    }

    /**
     * Set when the bar's text was cleared outside the box, so it opens empty next time.
     */
    public void setClearFlag(boolean clearFlag) {
        this.clearFlag = clearFlag;
    }

    public void setListitem(List<String> items) {
        // Copies the items into the shared list, and a null argument leaves it empty. Before
        // onCreateView there is no adapter to notify; the new rows show once the adapter is made.
        listitem.clear();
        if (items != null) {
            listitem.addAll(items);
        }
        if (searchAdpter != null) {
            searchAdpter.notifyDataSetChanged();
        }
    }

    public void setSearchListener(SearchBarWidget.OnSearchListener listener) {
        this.mOnSearchListener = listener;
    }

    public void setEditTextHint(String hint) {
        this.editTextHint = hint;
        // If the edit line already exists the hint is applied to it directly; otherwise initView
        // picks it up.
        if (searchEditText != null) {
            searchEditText.setHint(hint);
        }
    }

    public void setEndSearchStr(String endSearchStr) {
        this.endSearchStr = endSearchStr;
    }
}
