/*
 * Pairs a status with a code, a message and data in an immutable object that the UI reads. The
 * static factories fix the status and its defaults, and the isX helpers test a ResultStatus. Only
 * error sets a code or message; the other factories leave 0 and null.
 */
package com.platform.usercenter.basic.core.mvvm;

/**
 * A value loaded for the UI together with its state; an error carries the server's code and
 * message, and may still carry data.
 */
public class Resource<T> {
    public final ResultStatus status;
    public final int code;
    public final String message;
    public final T data;

    /**
     * Every field is final and set only here, so a change of state always means a new Resource.
     */
    public Resource(ResultStatus status, int code, String message, T data) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResultStatus.SUCCESS, 0, null, data);
    }

    public static <T> Resource<T> error(int code, String message, T data) {
        return new Resource<>(ResultStatus.ERROR, code, message, data);
    }

    /** Nothing to load (a part that is not there): a success without a message. */
    public static <T> Resource<T> empty(T data) {
        // Builds exactly what success(data) builds, so a reader cannot tell the two apart.
        return new Resource<>(ResultStatus.SUCCESS, 0, null, data);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(ResultStatus.LOADING, 0, null, data);
    }

    /** A request given up before it was answered. */
    public static <T> Resource<T> cancel(T data) {
        return new Resource<>(ResultStatus.CANCEL, 0, null, data);
    }

    public static boolean isCancel(ResultStatus status) {
        return status == ResultStatus.CANCEL;
    }

    public static boolean isSuccess(ResultStatus status) {
        return status == ResultStatus.SUCCESS;
    }

    public static boolean isLoading(ResultStatus status) {
        return status == ResultStatus.LOADING;
    }

    public static boolean isError(ResultStatus status) {
        return status == ResultStatus.ERROR;
    }

    @Override
    public String toString() {
        // Example: Resource.error(404, "gone", null) prints Resource{status=ERROR, code=404,
        // message='gone', data=null}.
        return "Resource{status=" + status + ", code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
