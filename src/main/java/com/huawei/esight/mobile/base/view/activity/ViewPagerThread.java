package com.huawei.esight.mobile.base.view.activity;


final class ViewPagerThread extends Thread {
    private int timeCount = 0;

    private boolean isStop;
    
    final BaseMainActivity activity;
    
    public ViewPagerThread(BaseMainActivity baseMainActivity, boolean b) {
        activity = baseMainActivity;
        isStop = b;
    }


    @Override
    public void run() {
        // Advances one page, then waits 10 × 500 ms = 5 s. setTimeCount(0) from the UI thread
        // restarts the wait. The fields are not volatile, so changes from other threads may be
        // seen late.
        while (!isStop) {
            activity.runOnUiThread(activity.task);
            // 休眠500 计数一次
            while (timeCount < 10) {
                // 停留5秒再切换下一个任务（如果不是主动点击）
                // Thread.sleep, not SystemClock.sleep: the latter does not wait under the test host,
                // where this loop would then flood the UI thread.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
                timeCount++;
            }
            timeCount = 0;
        }
    }


    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public void stopThread(boolean b) {
        isStop = b;
    }
}
