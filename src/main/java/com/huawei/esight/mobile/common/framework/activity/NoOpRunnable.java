/*
 * Runnable whose run does nothing; the constructor is protected, so only same-package code or
 * subclasses can create one.
 */
package com.huawei.esight.mobile.common.framework.activity;

public class NoOpRunnable implements Runnable {
    
    protected NoOpRunnable() {
        
    }
    
    @Override
    public void run() {
        // do nothing
    }
    
}
