/*
 * Declares an empty class with no state, so only its type distinguishes instances.
 */
package com.torrivex.hang19f91.entity

class HomeSetEvent
