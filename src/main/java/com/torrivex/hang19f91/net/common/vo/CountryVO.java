package com.torrivex.hang19f91.net.common.vo;

/**
 * A country of the street-view spots, as MainDataCallBack.callBackCountryData hands it on; nothing reads one yet.
 */
public class CountryVO {
}
