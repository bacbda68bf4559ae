// Stand-in for AndroidPicker's AddressParser, which no registry here serves: asset text to provinces.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseData(String text) throws Exception;
}
