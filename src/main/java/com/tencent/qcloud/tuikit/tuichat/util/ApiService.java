/*
 * Declares a Retrofit endpoint that fetches a homepage record, with the given id filling the {id}
 * path segment.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.project.net.http.BaseResponse;
import com.project.net.responsebean.OtherHomeBack;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {

    @GET("/apis/frontendv2/homepage/{id}")
    Observable<BaseResponse<OtherHomeBack>> otherHome(@Path("id") String id);


}
