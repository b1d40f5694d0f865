/*
 * Holds a mutable name and constellation number, both required by its single constructor.
 */
package com.torrivex.hang19f91.entity

class SatelliteTypeInfo {
    var name: String
    var constellationNo: Int

    constructor(name: String, constellationNo: Int) {
        this.name = name
        this.constellationNo = constellationNo
    }
}
