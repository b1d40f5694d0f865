package com.baidu.lbsapi;

/**
 * Stand-in for the Baidu panorama SDK's listener of the key check (not served here); the
 * BMapManager stand-in makes no key check, so nothing calls it.
 */
public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
