/*
 * Turns a list into one that can pull down from the top to reveal a search bar and a refresh
 * header, and pull up from the bottom to reveal a load-more footer, all inside an inflated
 * container. Touch events on the inner list reach onTouch, which dispatches by action to the case
 * methods; these add half of each finger move to mBodyMoved, and updateHeaderHeight and
 * updateFooterHeight turn that value into the heights of the title bar, header and footer strips.
 * On release, resetView decides whether each strip snaps shut or stays open, calling onRefresh or
 * onLoadMore on the listener when a strip was pulled past its content height. The snap is animated
 * by a background thread that posts 100 step messages to a main-thread Handler, and isScrolling
 * blocks normal touch handling until the last step. stopRefresh and stopLoadMore wait for any
 * animation, show a finished state, then collapse the strip a second later through the shared
 * handler.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类是刷新组件处理类
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class PullToRefreshMListView extends LinearLayout implements OnTouchListener, OnGlobalLayoutListener, OnScrollListener
{
    /**
     * 上次记录的网络异常提示view的可见状态
     * */
    private int lastState;
    // Holds the view passed to setNetErrorLayout, placed inside the list container's layout.
    private LinearLayout netErrorContainer;
    // Null until setNetErrorLayout runs; its visibility decides in onGlobalLayout how much of the
    // container height the list gets.
    private View netErrorTrip;
    
    /**
     * 添加二级交互 首页
     */
    private FloatView floatView = null;
    
    /**
     * 是否當前页面可视
     */
    private boolean viewVisible = true;
    
    // Gets onRefresh or onLoadMore when a released pull passes the strip threshold; when null the
    // strips still snap open, but no callback runs and no refreshing or loading state is entered.
    private IXListViewListener mListViewListener;
    // Created only in setOnSearchBarInitListener, and only when the search bar attribute is on;
    // caseDown treats null or zero height as a hidden search bar.
    private PullToRefreshMListViewTitleBar mTitleBar;
    private Context mContext;
    
    /** 下拉刷新的header容器 */
    private LinearLayout listViewHeader;
    
    /** 上拉加载的footer容器 */
    private LinearLayout listViewFooter;
    
    /** 中间可以滑动的listview */
    ListView listviewList;
    
    /** 搜索条容器 */
    private LinearLayout listViewTitlebar;
    
    /** listview主体容器 */
    LinearLayout listViewBody;
    
    /** 下拉刷新子控件版本 */
    PullToRefreshMListViewHeader mHeader;
    
    /** 上拉加载子控件版本 */
    PullToRefreshMListViewFooter mFooter;
    
    /** 设置上次更新的时间 */
    private TextView mHeaderTimeView;
    
    /** 当前更新 */
    private TextView mheadtime;
    
    /** 外层容器 */
    LinearLayout container;
    
    /** listview+netError容器 */
    RelativeLayout listcontainer;
    
    /** 外层容器的高度 */
    private int containerHeight;
    
    /** 外层容器的布局参数 */
    private LinearLayout.LayoutParams containerLp;
    
    /** listview+netError容器 */
    LinearLayout.LayoutParams listcontainerLp;
    
    /** Header中两块子元素中 下面搜索条 高度 */
    private LinearLayout.LayoutParams titleBarLp;
    
    /** Header中两块子元素中 上面headerViewTitle 高度 */
    private LinearLayout.LayoutParams headerLp;
    
    /** 上面footerViewTitle 高度 */
    LinearLayout.LayoutParams footerLp;
    
    /** listViewBody 高度（高度为剩余高度） */
    private LinearLayout.LayoutParams bodyLp;
    
    /** 手指滑动的累计距离，用于计算搜索条、header和footer的高度 */
    private int mBodyMoved;
    
    /** 存储滑动前mLastMovedBody的值，用于界定itemClickable状态临界值用 */
    private float mLastMovedBody;
    
    /** 是否开启下拉刷新，默认是false关闭的 */
    private boolean enableRefresh = false;
    
    /** 是否开启上拉加载，默认关闭的 */
    private boolean enableLoad = false;
    
    /** 是否开启搜索条 */
    private boolean withSearchBar;
    
    /** 搜索条的View对象 */
    private View searchBarView;
    
    /** 搜索条的view对象高度 */
    private int mTitleBarViewHeight = 0;
    
    /** 上面Header View高度 */
    int mHeaderViewHeight = 0;
    
    /** 下面Footer View高度 */
    int mFooterViewHeight = 0;
    
    /** 上面header View对象 */
    RelativeLayout mHeaderViewContent;
    
    /** 下面footer View对象*/
    RelativeLayout mFooterViewContent;
    
    /** 是否正在刷新 */
    boolean isRefreshing = false;
    
    /** 是否正在加载 */
    private boolean isLoading = false;
    
    /** 是否搜索条是显示的状态 */
    private boolean isTitleShowing;
    
    /** 用来处理每次move数据的偏移量 */
    private float mLastY;
    
    /** 标记的是这次手势的有效起点pointerid */
    private int mActivePointerId;
    
    /** 是否是expandListView */
    private boolean isExpandListView;
    //增加标志位，用来判断精准锁定到滚动顶部时重置标志位
    private boolean firstScroll = true;
    
    // Gesture phase as recorded by onTouch: DOWN, MOVE, or UP for every other action including
    // cancel; -1 before the first event. Animation end reads it to tell whether the finger is
    // still down.
    int curAction = -1;
    
    /** 是否正在执行高度重置动画 */
    volatile boolean isScrolling = false;
    
    // Last state reported to onScrollStateChanged; the initial 0 equals SCROLL_STATE_IDLE.
    private int curScrollState = 0;
    
    //滚动速度,值越大速度越慢
    int scrollSpeed = 3;
    
    // Stays true until a drag moves mBodyMoved more than 5 from its value at touch down; once
    // false, item clicks are disabled on release.
    private boolean isItemClick = true;
    
    // Action indexes recorded at each down in the gesture; when a pointer is lifted its entry is
    // dropped and the first remaining entry becomes the active pointer id.
    private final List<Integer> indexList = new ArrayList<Integer>();
    
    // Lets only the first over-threshold drag step of a gesture nudge the list and hand the event
    // back to it.
    private boolean firstPress = true;
    
    // Set from the direction of the latest move (true for downward); gates the search bar snap in
    // doOnSrcollStateFling and is cleared when a fling starts at position 0.
    boolean flingEnable = true;
    
    /** 记录点中的view便于重置该view 的点击状态 */
    View pointView;
    
    // Set by a second finger going down and cleared by the next ACTION_DOWN.
    private boolean multiPoint = false;
    /**
     * 滚动类型，可上拉或下拉或同时存在
     */
    private int scrollMode;
    
    //下拉刷新
    final private static int SCROLLMODE_PULLFROMSTART = 0x1;
    
    //同时拉取
    final private static int SCROLLMODE_BOTH = 0x1 | 0x2;
    
    //上拉加载
    final private static int SCROLLMODE_PULLFROMEND = 0x2;
    
    /** 头部刷新更新时间消息 */
    private String headInfo;
    
    /** 尾部刷新更新时间消息 */
    private String footinfo;
    
    // Reused by pointToPosition so each touch down does not allocate a new Rect.
    private Rect mTouchFrame;
    
    // Shared by float view clicks and moveToTop: closes an open footer at once, restores top
    // gravity and smooth-scrolls the list back to its first item.
    private final OnClickListener floatViewClickListener = new OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // Re-arming flingEnable lets a fling that reaches the top reopen the search bar.
            flingEnable = true;
            if (footerLp.height != 0) {
                resetFooterHeight();
            }
            listViewBody.setGravity(Gravity.TOP);
            listviewList.smoothScrollToPosition(0);
        }
    };
    
    /** 获得container 高度与 top bottom */
    int layoutTop;
    // Bounds last seen for the outer container or this view; their difference is the full height
    // given to the list container.
    int layoutBottom;
    
    /* 有关获取增加监听 */
    private final OnGlobalLayoutListener containerGlobalLayoutListener = new OnGlobalLayoutListener() {
        
        @Override
        public void onGlobalLayout() {
            // Acts only when the container height differs from the cached value, so repeated
            // layout passes of the same size do not reset the list container params again.
            if (container.getHeight() != getContainerHeight()) {
                layoutTop = container.getTop();
                layoutBottom = container.getBottom();
                listcontainerLp.height = layoutBottom - layoutTop;
                listcontainer.setLayoutParams(listcontainerLp);
                setContainerHeight(container.getHeight());
            }
        }
    };
    // Reads the header content height after layout; until this runs mHeaderViewHeight is 0, so any
    // header pull counts as past the refresh threshold.
    private final OnGlobalLayoutListener headerGlobalLayoutListener = new OnGlobalLayoutListener() {
        
        @Override
        public void onGlobalLayout() {
            mHeaderViewHeight = mHeaderViewContent.getHeight();
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    };
    // Reads the footer content height after layout; until this runs mFooterViewHeight is 0, so any
    // footer pull counts as past the load threshold.
    private final OnGlobalLayoutListener footerGlobalLayoutListener = new OnGlobalLayoutListener() {
        
        @Override
        public void onGlobalLayout() {
            mFooterViewHeight = mFooterViewContent.getHeight();
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    };
    
    // Main-thread receiver for waitForResetView: 0 and 1 run the refresh and load finish routines,
    // 2 and 3 put the header or footer in state 3, a state that drag updates leave alone.
    @SuppressWarnings("FieldCanBeLocal")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 0:
                    handlerRefresh();
                    break;
                case 1:
                    handleLoadMore();
                    break;
                case 2:
                    mHeader.setState(3);
                    break;
                case 3:
                    mFooter.setState(3);
                    break;
                default:
                    break;
            }
        }
    };
    
    // Without attributes initAttributes is skipped, so scrollMode stays 0, which matches neither
    // mode in initView; refresh, load, the search bar and the expandable list are all off.
    public PullToRefreshMListView(final Context context) {
        super(context);
        initView(context);
    }
    
    public PullToRefreshMListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, which picks the layout and enables refresh or
        // load from them.
        initAttributes(context, attrs);
        initView(context);
    }
    
    /**
     * Constructor
     */
    @SuppressLint("NewApi")
    public PullToRefreshMListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
        initView(context);
    }
    
    // Runs for ACTION_UP, ACTION_CANCEL and any other unlisted action, first snapping the strips
    // via resetView. After a drag it disables item clicks and consumes the event while any strip
    // is open; after a tap it consumes the event and blocks the click when the tap lands below the
    // bottom of the last child of a list shown to its end.
    private boolean caseDefault(final MotionEvent event) {
        resetView();
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        } else if (!isItemClick) {
            if (isExpandListView) {
                ((PullToRefreshExpandListViewList) listviewList).setItemClickable(false);
            } else {
                ((PullToRefreshMListViewMyList) listviewList).setItemClickable(false);
            }
            if (titleBarLp.height + headerLp.height > 0
                    || footerLp.height > 0) {
                return true;
            }
        } else {
            if (listviewList.getLastVisiblePosition() == listviewList.getCount() - 1) {
                View childView = listviewList.getChildAt(listviewList.getLastVisiblePosition()
                        - listviewList.getFirstVisiblePosition());
                if (childView != null) {
                    if (childView.getBottom() < event.getY()) {
                        if (isExpandListView) {
                            ((PullToRefreshExpandListViewList) listviewList).setItemClickable(false);
                        } else {
                            ((PullToRefreshMListViewMyList) listviewList).setItemClickable(false);
                        }
                        return true;
                    }
                } else {
                    // A last visible position with no child view means the list has no laid-out
                    // children, so the event is left to the list.
                    return false;
                }
            }
            // Clearing the active pointer makes the next move fall back to pointer 0.
            mActivePointerId = -1;
        }
        return false;
    }
    
    // Resets per-gesture state: records whether the search bar was open at the start, re-enables
    // item clicks, and saves the start Y and mBodyMoved so later moves measure drag distance from
    // here. Returns false so the list still sees the down event.
    private boolean caseDown(final MotionEvent event) {
        multiPoint = false;
        if (withSearchBar) {
            if (mTitleBar == null || mTitleBar.getHeight() == 0) {
                isTitleShowing = false;
            } else {
                isTitleShowing = true;
            }
        }
        flingEnable = true;
        firstPress = true;
        indexList.clear();
        indexList.add(event.getActionIndex());
        
        if (isExpandListView){
            ((PullToRefreshExpandListViewList) listviewList)
                    .setItemClickable(true);
        }else{
            ((PullToRefreshMListViewMyList) listviewList)
                    .setItemClickable(true);
        }
        isItemClick = true;
        mLastY = event.getY();
        mLastMovedBody = mBodyMoved;
        int x = (int) event.getX();
        int y = (int) event.getY();
        pointView = null;
        // pointToPosition returns a child index, not an adapter position, which is why getChildAt
        // can take it directly.
        final int positionTemp = pointToPosition(x, y);
        if (positionTemp >= 0) {
            pointView = listviewList.getChildAt(positionTemp);
        }
        return false;
    }
    
    // Each move adds half the finger delta to mBodyMoved, so a 40 pixel downward move grows the
    // strips by 20. With the footer closed and the list at its first item, a downward move or an
    // already open strip drives the header path; otherwise the header strips are collapsed and the
    // footer path is tried.
    private boolean caseMove(final MotionEvent event) {
        int index = event.findPointerIndex(mActivePointerId);
        // When the active pointer is gone from this event, pointer 0 becomes active so tracking
        // continues.
        if (index == -1) {
            index = 0;
            mActivePointerId = event.getPointerId(0);
        }
        float deltaY = (int) event.getY(index) - mLastY;
        
        if (deltaY > 0) {
            flingEnable = true;
        } else {
            flingEnable = false;
        }
        // After an animation ends with the finger still down, the touches swallowed during it left
        // mLastY stale, so this first delta is dropped instead of making the strips jump.
        if (listViewReseted) {
            deltaY = 0;
            listViewReseted = false;
        }
        doOnMultiPoint();
        mLastY = event.getY(index);
        
        mBodyMoved += deltaY / 2;
        if (footerLp.height == 0) {
            listViewBody.setGravity(Gravity.TOP);
            // Either strip already showing keeps an upward move in the header path, so the strips
            // shrink before the list starts scrolling.
            if (listviewList.getFirstVisiblePosition() == 0 && (listViewHeader.getHeight() + listViewTitlebar.getHeight() > 0 || deltaY > 0)) {
                return doOnHeadVisible();
            } else {
                // Once after each header drag, since doOnHeadVisible re-arms firstScroll, the list
                // is pinned to its first item before normal scrolling resumes.
                if (firstScroll) {
                    listviewList.setSelection(0);
                    firstScroll = false;
                }
                resetHeaderHeight();
            }
        }
        // Reached with the header strips closed or with the footer already open; the footer path
        // decides whether this move is consumed.
        return doOnFootVisible(deltaY);
    }
    
    // Resyncs mLastY to the active pointer so the extra finger does not create a jump in the next
    // delta; the event is consumed while any strip is open.
    private boolean casePointerDown(final MotionEvent event) {
        multiPoint = true;
        indexList.add(event.getActionIndex());
        int index = event.findPointerIndex(mActivePointerId);
        if (index == -1) {
            index = 0;
            mActivePointerId = event.getPointerId(0);
        }
        mLastY = (int) event.getY(index);
        if (titleBarLp.height + headerLp.height > 0 || footerLp.height > 0) {
            return true;
        }
        return false;
    }
    
    // Drops the lifted index from indexList and, with fingers still down, moves tracking to the
    // first remaining one and resyncs mLastY from it. Either way the event is consumed while any
    // strip is open.
    private boolean casePointerUp(final MotionEvent event) {
        final int actionIndex = event.getActionIndex();
        if (indexList.size() > 1) {
            for (int i = 0; i < indexList.size(); i++) {
                final Integer indexTemp = indexList.get(i);
                if (indexTemp == actionIndex) {
                    indexList.remove(i);
                }
            }
            if (mActivePointerId != indexList.get(0)) {
                mActivePointerId = indexList.get(0);
                int index = event.findPointerIndex(mActivePointerId);
                if (index == -1) {
                    index = 0;
                    mActivePointerId = event.getPointerId(0);
                }
                mLastY = (int) event.getY(index);
            }
            if (titleBarLp.height + headerLp.height > 0 || footerLp.height > 0) {
                return true;
            }
        } else {
            if (titleBarLp.height + headerLp.height > 0 || footerLp.height > 0) {
                return true;
            }
        }
        return false;
    }
    
    // 在后台线程中分100步驱动handler，完成高度变化动画
    private void createHandler(final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 100; i++) {
                    try {
                        Thread.sleep(scrollSpeed);
                        handler.obtainMessage(i + 1).sendToTarget();
                    } catch (final InterruptedException e) {
                        LogUtils.error("InterruptedException");
                        break;
                    }
                }
            }
        }).start();
    }
    
    // Opens the footer when the last item is shown and the finger moves up, or keeps driving it
    // once open. Since mBodyMoved goes negative on upward drags, updateFooterHeight uses its
    // absolute value as the footer height.
    private boolean doOnFootVisible(final float deltaY) {
        if ((listviewList.getLastVisiblePosition() == listviewList.getCount() - 1 && deltaY < 0) || listViewFooter.getHeight() > 0) {
            // 最后一个Item完全显示完毕
            listViewBody.setGravity(Gravity.BOTTOM);
            resetHeaderHeight();
            updateFooterHeight(mBodyMoved);
            // On the first step past the 5 pixel threshold the list is nudged by one pixel and the
            // event is left to it; later steps are consumed, and the gesture no longer counts as a
            // click.
            if (Math.abs(mLastMovedBody - mBodyMoved) > 5) {
                isItemClick = false;
                if (firstPress) {
                    firstPress = false;
                    listviewList.scrollBy(0, 1);
                    return false;
                }
            }
            return true;
        } else {
            listViewBody.setGravity(Gravity.TOP);
            resetFooterHeight();
            // With the footer closed, mBodyMoved restarts from 0 so a later pull-up measures from
            // here.
            mBodyMoved = 0;
            return false;
        }
    }
    
    // Sizes the search bar and header from mBodyMoved and holds the list at its first item while
    // they grow; the click and nudge rules match doOnFootVisible.
    private boolean doOnHeadVisible() {
        updateHeaderHeight(mBodyMoved);
        listviewList.setSelection(0);
        firstScroll = true;
        if (Math.abs(mLastMovedBody - mBodyMoved) > 5) {
            isItemClick = false;
            if (firstPress) {
                firstPress = false;
                listviewList.scrollBy(0, 1);
                return false;
            }
        }
        return true;
    }
    
    // With a second finger down and all strips closed, clears the pressed look of the touched
    // child so a two-finger gesture does not leave it highlighted.
    private void doOnMultiPoint() {
        if (multiPoint && listviewList.isPressed() && listViewTitlebar.getHeight() + listViewHeader.getHeight() == 0
                && listViewFooter.getHeight() == 0) {
            if (pointView != null) {
                pointView.setPressed(false);
            }
        }
    }
    
    // During a fling, an open strip stops the list at once (smoothScrollBy with 0 distance) and
    // blocks the snap below. A fling that reaches the first item while flingEnable is still true
    // animates the search bar fully open and sets mBodyMoved to match.
    private void doOnSrcollStateFling() {
        if (curScrollState == OnScrollListener.SCROLL_STATE_FLING) {
            firstScroll = false;
            if (titleBarLp.height + headerLp.height > 0 || footerLp.height > 0) {
                listviewList.smoothScrollBy(0, 0);
                flingEnable = false;
            }
            if (listviewList != null) {
                if (listviewList.getFirstVisiblePosition() == 0 && flingEnable) {
                    if (withSearchBar) {
                        mBodyMoved = mTitleBarViewHeight;
                        resetView(listViewTitlebar, titleBarLp, titleBarLp.height, mTitleBarViewHeight, 1);
                    }
                }
            }
        }
    }
    
    // Posted as handler message 1 by stopLoadMore: animates the footer closed, leaves the loading
    // state and resets the footer view and mBodyMoved to 0.
    final void handleLoadMore() {
        
        if (footerLp.height != 0) {
            resetView(listViewFooter, footerLp, footerLp.height, 0, 3);
        }
        isLoading = false;
        if (mFooter != null) {
            mFooter.setHeight(0);
            mFooter.setState(0);
        }
        mBodyMoved = 0;
    }
    
    // Posted as handler message 0 by stopRefresh. mBodyMoved becomes the current title bar height,
    // so the next pull continues from whatever search bar is still showing.
    final void handlerRefresh() {
        
        if (headerLp.height != 0) {
            resetView(listViewHeader, headerLp, headerLp.height, 0, 3);
        }
        isRefreshing = false;
        if (mHeader != null) {
            mHeader.setHeight(0);
            mHeader.setState(0);
        }
        mBodyMoved = listViewTitlebar.getHeight();
    }
    
    // Styleable index 0 is the search bar switch (default true), index 1 selects the expandable
    // list (default false), index 2 is the scroll mode (default both, value 3).
    private void initAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PullToRefreshAttrs, 0, 0);
        final Boolean withSearch = a.getBoolean(0, true);
        isExpandListView = a.getBoolean(1, false);
        withSearchBar = withSearch;
        scrollMode = a.getInt(2, SCROLLMODE_BOTH);
        a.recycle();
    }
    
    // Builds the footer only when load is enabled; otherwise mFooter and mFooterViewContent stay
    // null and every footer path skips them through the enableLoad checks.
    private void initEnableLoad(final Context context) {
        if (enableLoad) {
            mFooter = new PullToRefreshMListViewFooter(context);
            final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.TOP;
            listViewFooter.addView(mFooter, p);
            mFooterViewContent = (RelativeLayout) mFooter.findViewById(R.id.mlistview_footer_content);
            mFooter.getViewTreeObserver().addOnGlobalLayoutListener(footerGlobalLayoutListener);
        }
    }
    
    // Builds the header only when refresh is enabled; otherwise the header views stay null, which
    // setRefreshTime and stopRefresh depend on.
    private void initEnableRefresh(final Context context) {
        if (enableRefresh) {
            mHeader = new PullToRefreshMListViewHeader(context);
            final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.BOTTOM;
            listViewHeader.addView(mHeader, p);
            
            mHeaderTimeView = (TextView) mHeader.findViewById(R.id.mlistview_header_time);
            mheadtime = (TextView) mHeader.findViewById(R.id.tv_head);
            // Hides the current-update label while the time text is empty; setRefreshTime shows it
            // again.
            if (mHeaderTimeView.getText() == null || mHeaderTimeView.getText().toString().equals("")) {
                mheadtime.setVisibility(View.GONE);
            } else {
                mheadtime.setVisibility(View.VISIBLE);
            }
            mHeaderViewContent = (RelativeLayout) mHeader.findViewById(R.id.mlistview_header_content);
            mHeader.getViewTreeObserver().addOnGlobalLayoutListener(headerGlobalLayoutListener);
        }
    }
    
    private void initNetErrorTrip() {
        netErrorTrip.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    
    // Modes are compared as exact values: 3 enables both refresh and load, 1 only refresh, 2 only
    // load, and any other value enables neither.
    private void initView(final Context context) {
        
        // 下拉刷新
        if (scrollMode == SCROLLMODE_BOTH || scrollMode == SCROLLMODE_PULLFROMSTART) {
            enableRefresh = true;
        }
        // 上拉加载更多
        if (scrollMode == SCROLLMODE_BOTH || scrollMode == SCROLLMODE_PULLFROMEND) {
            enableLoad = true;
        }
        
        mContext = context;
        
        if (isExpandListView) {
            container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_expand_listview_container, null);
        }else{
            container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_mlistview_container, null);
        }
        containerLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The container must be attached before findViewById, because the list lives inside the
        // inflated layout.
        this.addView(container, containerLp);
        
        if (isExpandListView) {
            listviewList = (PullToRefreshExpandListViewList) findViewById(R.id.listview_list);
        } else {
            listviewList = (PullToRefreshMListViewMyList) findViewById(R.id.listview_list);
        }
        // Routing the list's touches through onTouch lets this view consume a move before the list
        // scrolls.
        listviewList.setOnTouchListener(this);
        
        listviewList.setOnScrollListener(this);
        
        listcontainer = (RelativeLayout) container.findViewById(R.id.listview_list_container);
        listViewTitlebar = (LinearLayout) container.findViewById(R.id.listview_titlebar);
        listViewHeader = (LinearLayout) container.findViewById(R.id.listview_header);
        listViewBody = (LinearLayout) container.findViewById(R.id.listview_body);
        listViewFooter = (LinearLayout) container.findViewById(R.id.listview_footer);
        netErrorContainer = (LinearLayout) container.findViewById(R.id.net_error_tip_container);
        
        floatView = new FloatView(mContext);
        floatView.setVisibility(View.GONE);
        floatView.setOnClickListener(floatViewClickListener);
        
        // 获得布局参数
        container.getViewTreeObserver().addOnGlobalLayoutListener(containerGlobalLayoutListener);
        
        initEnableRefresh(context);
        
        initEnableLoad(context);
        
        // 给予动态可更改参数的配置
        bodyLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bodyLp.weight = 100;
        listViewBody.setLayoutParams(bodyLp);
        
        titleBarLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        titleBarLp.gravity = Gravity.BOTTOM;
        
        listViewTitlebar.setLayoutParams(titleBarLp);
        headerLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        headerLp.gravity = Gravity.BOTTOM;
        listViewHeader.setLayoutParams(headerLp);
        
        footerLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        footerLp.gravity = Gravity.TOP;
        listViewFooter.setLayoutParams(footerLp);
        
        // Height is filled in later by onLayout and the global layout listeners.
        listcontainerLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
    
    // A footer pulled past its content height with load enabled stays open at that height and
    // starts one load when not already loading. Example: content 60, pulled to 90, animates 90 to
    // 60 and sets mBodyMoved to -60 so the next drag continues from there.
    private void resetFooterAfter() {
        if (footerLp.height > mFooterViewHeight && enableLoad) {
            mBodyMoved = -mFooterViewHeight;
            //当前状态不是refresh和loading状态
            if (mListViewListener != null && !isLoading) {
                isLoading = true;
                mFooter.setState(2);
                mListViewListener.onLoadMore();
            }
            resetView(listViewFooter, footerLp, footerLp.height, mFooterViewHeight, 3);
        } else {
            // Pulled less than the content height, the footer closes and the drag origin returns
            // to 0.
            mBodyMoved = 0;
            resetView(listViewFooter, footerLp, footerLp.height, 0, 3);
        }
    }
    
    // Closes the footer at once, without animation.
    final void resetFooterHeight() {
        footerLp.height = 0;
        listViewFooter.setLayoutParams(footerLp);
    }
    
    // A search bar shown less than fully is resolved first and the header is left unchanged for
    // this release. Example: title 50, header content 80, release with title 50 and header 100:
    // refresh starts, mBodyMoved becomes 130, and the header animates from 100 to 80.
    private void resetHeaderAfter() {
        if (titleBarLp.height < mTitleBarViewHeight) {
            resetListViewTitlebar();
        } else if (headerLp.height > 0) {
            if (headerLp.height > mHeaderViewHeight && enableRefresh) {
                mBodyMoved = mTitleBarViewHeight + mHeaderViewHeight;
                if (mListViewListener != null && !isRefreshing) {
                    mHeader.setState(2);
                    isRefreshing = true;
                    mListViewListener.onRefresh();
                }
                resetView(listViewHeader, headerLp, headerLp.height, mHeaderViewHeight, 3);
            } else {
                // Header below its content height closes, leaving only the full search bar, so the
                // drag origin is the title bar height.
                mBodyMoved = mTitleBarViewHeight;
                resetView(listViewHeader, headerLp, headerLp.height, 0, 3);
            }
        }
    }
    
    // Collapses header and search bar at once; used when drags move away from the top.
    private void resetHeaderHeight() {
        headerLp.height = 0;
        listViewHeader.setLayoutParams(headerLp);
        titleBarLp.height = 0;
        listViewTitlebar.setLayoutParams(titleBarLp);
    }
    
    // Snaps the search bar open or shut at a threshold of a sixth of its height. Example with
    // height 60 (threshold 10): if open at touch down and now at 48, 12 pixels are hidden, more
    // than 10, so it closes; if closed at touch down and now pulled to 11, it opens.
    private void resetListViewTitlebar() {
        if (isTitleShowing) {
            if (mTitleBarViewHeight - titleBarLp.height > mTitleBarViewHeight / 6) {
                mBodyMoved = 0;
                resetView(listViewTitlebar, titleBarLp, titleBarLp.height, 0, 2);
            } else {
                mBodyMoved = mTitleBarViewHeight;
                resetView(listViewTitlebar, titleBarLp, titleBarLp.height, mTitleBarViewHeight, 2);
            }
        } else if (titleBarLp.height > mTitleBarViewHeight / 6) {
            mBodyMoved = mTitleBarViewHeight;
            resetView(listViewTitlebar, titleBarLp, titleBarLp.height, mTitleBarViewHeight, 2);
        } else {
            mBodyMoved = 0;
            resetView(listViewTitlebar, titleBarLp, titleBarLp.height, 0, 2);
        }
    }
    
    // Runs on release. A drag that left a strip open stops the list's fling, unless the list is
    // pressed. The header strips are resolved unless the search bar sits fully open with the
    // header closed, and an open footer is resolved.
    private void resetView() {
        // if press on item and move up,down left,right,need to stop listview's
        // fling operation
        if (!isItemClick) {
            if (titleBarLp.height + headerLp.height > 0 || footerLp.height > 0) {
                if (!listviewList.isPressed()) {
                    listviewList.smoothScrollBy(0, 0);
                }
                flingEnable = false;
            }
        }
        if (titleBarLp.height + headerLp.height > 0
                && (titleBarLp.height != mTitleBarViewHeight || headerLp.height != 0)) {
            resetHeaderAfter();
        }
        if (footerLp.height > 0) {
            resetFooterAfter();
        }
    }
    
    // Set by the last animation step while the finger is still down, so caseMove drops its next
    // delta.
    boolean listViewReseted = false;
    
    // Animates one strip linearly between two heights. Example start 100, end 80: step 50 gives
    // 100 + 0.5 * -20 = 90, and step 100 lands exactly on 80. The new speed overwrites the shared
    // scrollSpeed field.
    @SuppressLint("HandlerLeak")
    private void resetView(final View view, final LayoutParams params, final int startHeight, final int endHeight,
            final int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
        isScrolling = true;
        createHandler(new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                final int height = (int) (startHeight + msg.what / 100.0f * (endHeight - startHeight));
                params.height = height;
                view.setLayoutParams(params);
                // The final step clears isScrolling so onTouch resumes, restores top gravity when
                // the footer is closed, and unpresses the touched child if the finger was already
                // lifted.
                if (msg.what == 100) {
                    if (curAction != MotionEvent.ACTION_UP) {
                        listViewReseted = true;
                    }
                    isScrolling = false;
                    if (footerLp.height == 0) {
                        listViewBody.setGravity(Gravity.TOP);
                    }
                    if (pointView != null) {
                        if (pointView.isPressed() && curAction == MotionEvent.ACTION_UP) {
                            pointView.setPressed(false);
                        }
                    }
                }
            }
        });
    }
    
    // 根据滑动距离更新footer的高度，向上滑动时距离为负值
    @SuppressLint("NewApi")
    private void updateFooterHeight(final int offsets) {
        int offset = offsets;
        if (offset > 0) {
            offset = 0;
        }
        footerLp.height = Math.abs(offset);
        listViewFooter.setLayoutParams(footerLp);
        if (enableLoad) {
            mFooter.setHeight(footerLp.height);
            if (mFooter.getState() != 2
                    && mFooter.getState() != 3) {
                // 当前状态不是refresh和loading状态
                if (Math.abs(offset) > mFooterViewHeight) {
                    mFooter.setState(1);
                } else {
                    mFooter.setState(0);
                }
            }
        }
    }
    
    // 当前offset在[0, mTitleBarViewHeight]范围时只改变搜索条高度，
    // 超出部分作为header的高度
    private void updateHeaderHeight(final int offsets) {
        resetFooterHeight();
        int offset = offsets;
        if (offset <= 0) {
            offset = 0;
        }
        if (Math.abs(offset) <= mTitleBarViewHeight) {
            headerLp.height = 0;
            listViewHeader.setLayoutParams(headerLp);
            titleBarLp.height = Math.abs(offset);
            listViewTitlebar.setLayoutParams(titleBarLp);
        } else {
            titleBarLp.height = mTitleBarViewHeight;
            listViewTitlebar.setLayoutParams(titleBarLp);
            headerLp.height = Math.abs(offset) - mTitleBarViewHeight;
            listViewHeader.setLayoutParams(headerLp);
            if (enableRefresh) {
                mHeader.setHeight(headerLp.height);
                if (mHeader.getState() != 2
                        && mHeader.getState() != 3) {
                    // 当前状态不是refresh和refreshing状态
                    if (offset - mTitleBarViewHeight > mHeaderViewHeight) {
                        mHeader.setState(1);
                    } else {
                        mHeader.setState(0);
                    }
                }
            }
        }
    }
    
    // Runs off the main thread: busy-waits until no animation runs, posts 2 when a refresh is
    // active or else 3 to show the finished state, holds it for a second, waits again, then posts
    // msg so the strip closes on the main thread.
    private void waitForResetView(final int msg) {
        new Thread() {
            @Override
            public void run() {
                while (isScrolling) {
                }
                if (isRefreshing) {
                    handler.obtainMessage(2).sendToTarget();
                } else {
                    handler.obtainMessage(3).sendToTarget();
                }
                try {
                    Thread.sleep(1000);
                } catch (final InterruptedException e) {
                    LogUtils.error("InterruptedException");
                }
                while (isScrolling) {
                }
                handler.obtainMessage(msg).sendToTarget();
            }
            
        }.start();
    }
    
    /*
     * 获取container的高度
     */
    public int getContainerHeight() {
        return containerHeight;
    }
    
    // Valid only when built with the expandable list attribute; otherwise the cast throws
    // ClassCastException.
    public PullToRefreshExpandListViewList getExpandListView() {
        return (PullToRefreshExpandListViewList) listviewList;
    }
    
    /**
     * 返回 floatView
     * 
     * @return floatView 二级悬浮交互组件
     */
    public FloatView getFloatView() {
        return floatView;
    }
    
    public int getLastState(){
        return lastState;
    }
    
    // Valid only for the plain list mode; in expandable mode the cast throws ClassCastException.
    public PullToRefreshMListViewMyList getListView() {
        return (PullToRefreshMListViewMyList) listviewList;
    }
    
    /**
     * 用来获取刷新的时间设置前缀文字用
     */
    public String getRefreshTime(final String prefix) {
       // Returns the prefix unchanged.
       return prefix;
    }
    
    // Same as clicking the float view: closes the footer and scrolls back to the first item.
    public void moveToTop() {
        floatViewClickListener.onClick(floatView);
    }
    
    @Override
    protected void onDetachedFromWindow(){
        // Lets the float view remove itself before this view leaves the window.
        if(floatView != null){
            floatView.removeView();
        }
        super.onDetachedFromWindow();
    }
    
    // Shrinks the list container by the error tip's height while the tip is visible and restores
    // the full height once it is gone. Example: bounds 0 to 800 and a 40 pixel tip give 760.
    // lastState avoids setting the same params on every layout pass; INVISIBLE changes nothing.
    @Override
    public void onGlobalLayout() {
        if (netErrorTrip.getVisibility() == View.VISIBLE) {
            if (getLastState() != View.VISIBLE) {
                setLastState(View.VISIBLE);
                listcontainerLp.height = layoutBottom - layoutTop - netErrorTrip.getMeasuredHeight();
                listcontainer.setLayoutParams(listcontainerLp);
            }
        }
        if (netErrorTrip.getVisibility() == View.GONE) {
            if (getLastState() != View.GONE) {
                setLastState(View.GONE);
                listcontainerLp.height = layoutBottom - layoutTop;
                listcontainer.setLayoutParams(listcontainerLp);
            }
        }
    }
    
    // Keeps the list container as tall as this view's bounds; exceptions from the parent layout
    // are logged and swallowed.
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        if (layoutTop != t || layoutBottom != b) {
            layoutTop = t;
            layoutBottom = b;
            listcontainerLp.height = layoutBottom - layoutTop;
            listcontainer.setLayoutParams(listcontainerLp);
        }
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (final Exception e) {
            LogUtils.error("Exception");
        }
    }
    
    // Runs the fling check on every scroll, then shows the float view only while the first item is
    // scrolled away and the page is marked visible.
    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // fling up -> to down
        doOnSrcollStateFling();
        if (listviewList != null && floatView != null) {
            if (listviewList.getFirstVisiblePosition() != 0 && viewVisible) {
                floatView.setVisibility(View.VISIBLE);
            } else {
                floatView.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                curScrollState = OnScrollListener.SCROLL_STATE_IDLE;
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                curScrollState = OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;
            case OnScrollListener.SCROLL_STATE_FLING:
                // A fling that begins at the first item must not reopen the search bar when it
                // settles there.
                if (listviewList.getFirstVisiblePosition() == 0) {
                    flingEnable = false;
                }
                curScrollState = OnScrollListener.SCROLL_STATE_FLING;
                break;
            default:
                break;
        }
    }
    
    // While a strip animates, other events are consumed unless the touched child is still pressed;
    // ACTION_UP falls through to the final return false. Otherwise the masked action picks the
    // handler, and returning true keeps the list from scrolling while strips move.
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        
        if (isScrolling) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listviewList.scrollBy(0, 0);
            } else {
                if (pointView != null) {
                    if (pointView.isPressed()) {
                        listviewList.scrollBy(0, 0);
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    curAction = MotionEvent.ACTION_DOWN;
                    event.getActionIndex();
                    mActivePointerId = event.getPointerId(0);
                    return caseDown(event);
                case MotionEvent.ACTION_POINTER_DOWN:
                    return casePointerDown(event);
                case MotionEvent.ACTION_POINTER_UP:
                    return casePointerUp(event);
                case MotionEvent.ACTION_MOVE:
                    // A down that arrived during an animation was swallowed before curAction
                    // changed, so a move seen after UP replays caseDown to start a fresh gesture.
                    if (curAction == MotionEvent.ACTION_UP) {
                        caseDown(event);
                    }
                    curAction = MotionEvent.ACTION_MOVE;
                    return caseMove(event);
                default:
                    curAction = MotionEvent.ACTION_UP;
                    return caseDefault(event);
            }
        }
        return false;
    }
    
    // A hidden window also hides the float view; it is shown again by later scrolls or
    // updateViewVisible.
    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (floatView != null && visibility == View.GONE) {
            floatView.setVisibility(View.GONE);
        }
    }
    
    // Checks children from last to first, so the one drawn on top wins where hit rects overlap.
    // Coordinates are relative to the list, since child hit rects are in the list's space; returns
    // -1 when no visible child contains the point.
    public int pointToPosition(final int x, final int y) {
        if (mTouchFrame == null) {
            mTouchFrame = new Rect();
        }
        final int count = listviewList.getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = listviewList.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(mTouchFrame);
                // 指定点落在某个可见子view中时，返回该子view的索引
                if (mTouchFrame.contains(x, y)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    public void setContainerHeight(final int containerHeight) {
        this.containerHeight = containerHeight;
    }
    
    // Valid only in expandable mode; otherwise the cast throws.
    public void setExpandListAdapter(final ExpandableListAdapter l){
        ((PullToRefreshExpandListViewList) listviewList).setAdapter(l);
    }
    
    /**
     * 设置floatView
     * 
     * @param v 二级悬浮交互组件
     */
    public void setFloatView(final FloatView v) {
        // Replaces the float view but does not attach the click listener set in initView.
        floatView = v;
    }
    
    public void setFootinfo(final String info) {
         footinfo = info;
    }
    
    public void setHeadinfo(final String info) {
        headInfo = info;
    }
    
    public void setLastState(final int lastState){
        this.lastState = lastState;
    }
    
    // Valid only in plain list mode; otherwise the cast throws.
    public void setListViewAdapter(final ListAdapter l){
        ((PullToRefreshMListViewMyList) listviewList).setAdapter(l);
    }
    
    // Adds the tip to the error container and listens for layout so its visibility changes resize
    // the list; a view that already has a parent makes addView throw.
    public void setNetErrorLayout(final View netErrorTrip) {
        this.netErrorTrip = netErrorTrip;
        netErrorContainer.addView(netErrorTrip);
        initNetErrorTrip();
    }
    
    public void setOnExpandListItemClickListener(final OnListItemClickListener expandOnListItemClickListener){
     ((PullToRefreshExpandListViewList) listviewList).setOnListItemClickListener(expandOnListItemClickListener);
    }
    
    public void setOnListViewItemClickListener(final OnListItemClickListener listViewOnListItemClickListener) {
         ((PullToRefreshMListViewMyList) listviewList).setOnListItemClickListener(listViewOnListItemClickListener);
    }
    
    // Null turns the search bar off. With a bar and the search attribute on, it is added fully
    // open and mBodyMoved starts at its height, so the first pull grows the header rather than the
    // bar; with the attribute off the view is only stored.
    public void setOnSearchBarInitListener(final OnSearchBarInitListener searchBarInitListenerTemp) {
        if (searchBarInitListenerTemp == null) {
            withSearchBar = false;
            searchBarView = null;
            return;
        } else {
            searchBarView = searchBarInitListenerTemp.getSearchBar();
            if (withSearchBar) {
                mTitleBar = new PullToRefreshMListViewTitleBar(mContext);
                final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                p.gravity = Gravity.BOTTOM;
                listViewTitlebar.addView(mTitleBar, p);
                mTitleBar.setSearchBarView(searchBarView);
                mTitleBarViewHeight = mTitleBar.getTitleBarHeight();
                titleBarLp.height = mTitleBarViewHeight;
                listViewTitlebar.setLayoutParams(titleBarLp);
                mBodyMoved = mTitleBarViewHeight;
            }
        }
    }
    
    /**
     * 设置刷新的时间.
     */
    public void setRefreshTime(final String time) {
        if (!time.equals("")) {
           mheadtime.setVisibility(View.VISIBLE);
        }
        mHeaderTimeView.setText(time);
    }
    
    public void setXListViewListener(final IXListViewListener listViewListener) {
        mListViewListener = listViewListener;
    }
    
    /**
     * 停止上拉加载
     */
    public void stopLoadMore() {
        if (isLoading) {
            mFooter.setinfo(footinfo);
            footinfo = "";
            waitForResetView(1);
        }
    }
    
    /**
     * 停止下拉刷新
     */
    public void stopRefresh() {
        if (isRefreshing) {
            mHeader.setHeadView(headInfo);
            headInfo = "";
            waitForResetView(0);
        }
    }
    
    /**
     * 更新viewVisible
     * 
     * @param viewVisible 当前页面可视化状态
     */
    public void updateViewVisible(final boolean viewVisible) {
        this.viewVisible = viewVisible;
        if (listviewList != null && floatView != null) {
            if (listviewList.getFirstVisiblePosition() != 0 && this.viewVisible) {
                floatView.setVisibility(View.VISIBLE);
            } else {
                floatView.setVisibility(View.GONE);
            }
        }
    }
}
