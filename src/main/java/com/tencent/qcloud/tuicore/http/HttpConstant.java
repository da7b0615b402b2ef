/*
 * Shared constants: the backend and map-service base URLs, and a connect timeout of 10000
 * milliseconds.
 */
package com.tencent.qcloud.tuicore.http;

public interface HttpConstant {
    String HOST = "https://backend.example/";
    String MAP_HOST = "https://apis.map.qq.com";
    int HTTP_CONNECT_TIMEOUT = 10 * 1000;
}
