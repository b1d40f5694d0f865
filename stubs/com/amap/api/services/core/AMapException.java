package com.amap.api.services.core;

/** Stand-in for the AMap search SDK's AMapException: the result codes its searches report. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The replacement server could not be reached or answered wrongly. */
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1802;
}
