/*
 * Immutable server answer pairing a status code, a message and a payload. Callers check success()
 * before using getData(), which may be null on failure, as in UploadImageViewModel's (1, "下载失败",
 * null).
 */
package com.solneto.xbqcore.net.common;

/**
 * 服务器的应答：code 为 0 表示成功
 */
public class DataResponse<T> {
    private final int code;
    private final String message;
    private final T data;

    public DataResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public boolean success() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
