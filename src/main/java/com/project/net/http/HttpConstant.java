/*
 * Shared network constants: a connect timeout in milliseconds, plus the API and map host URLs.
 */
package com.project.net.http;

public interface HttpConstant {
    //连接超时
    int HTTP_CONNECT_TIMEOUT = 10000;//ms


    String HOST = "https://api.example/";
    String MAP_HOST = "https://apis.map.qq.com";

}
