package com.torrivex.hang19f91.eventbus

/**
 * 退出登录
 */
class ExitLoginEventBus
