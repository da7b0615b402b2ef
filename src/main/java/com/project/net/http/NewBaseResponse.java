package com.project.net.http;

/**
 * Envelope of the liveness recheck call, same shape as BaseResponse.
 */
public class NewBaseResponse<T> extends BaseResponse<T> {
}
