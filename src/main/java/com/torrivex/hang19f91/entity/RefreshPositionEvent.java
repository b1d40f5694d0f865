package com.torrivex.hang19f91.entity;

/**
 * Posted on the event bus when the current position should be located again.
 */
public class RefreshPositionEvent {
}
