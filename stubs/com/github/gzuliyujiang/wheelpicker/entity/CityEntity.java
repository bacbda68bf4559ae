// Stand-in for AndroidPicker's CityEntity, which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity extends AddressEntity {
    public CityEntity(String code, String name) { super(code, name); }
}
