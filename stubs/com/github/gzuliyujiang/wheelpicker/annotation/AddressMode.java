// Stand-in for AndroidPicker's AddressMode, which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.annotation;

public interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0, PROVINCE_CITY = 1, CITY_COUNTY = 2;
}
