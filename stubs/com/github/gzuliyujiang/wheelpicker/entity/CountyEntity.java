// Stand-in for AndroidPicker's CountyEntity, which no registry here serves (the stand-in picker passes null).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
    public CountyEntity(String code, String name) { super(code, name); }
}
