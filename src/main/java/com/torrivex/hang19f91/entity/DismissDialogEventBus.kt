package com.torrivex.hang19f91.entity

/**
 * 关闭弹框
 */
class DismissDialogEventBus
