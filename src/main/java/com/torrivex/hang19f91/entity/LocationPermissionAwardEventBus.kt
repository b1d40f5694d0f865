package com.torrivex.hang19f91.entity

/**
 * 位置权限授权结果 - 奖励任务
 */
class LocationPermissionAwardEventBus
