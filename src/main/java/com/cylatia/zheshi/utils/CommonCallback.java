/*
 * One-method callback that hands over a single result of type T.
 */
package com.cylatia.zheshi.utils;

public interface CommonCallback<T> {
    void callback(T data);
}
