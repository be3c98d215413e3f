/*
 * Gives request query text and body text as strings.
 */
package com.huawei.esight.mobile.sdk.base;

public interface IRequest {

    String conditionUrl();

    String stringEntity();
}
