// Stand-in for AndroidPicker's AddressJsonParser, which no registry here serves: a JSON array of provinces with city arrays.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.*;

public class AddressJsonParser implements AddressParser {
    private final Builder b;

    private AddressJsonParser(Builder b) { this.b = b; }

    @Override
    public List<ProvinceEntity> parseData(String text) throws JSONException {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray array = new JSONArray(text);
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.getJSONObject(i);
            ProvinceEntity province = new ProvinceEntity(p.optString(b.provinceCode), p.optString(b.provinceName));
            JSONArray cities = p.optJSONArray(b.provinceChild);
            for (int j = 0; cities != null && j < cities.length(); j++) {
                JSONObject c = cities.getJSONObject(j);
                province.getCityList().add(new CityEntity(c.optString(b.cityCode), c.optString(b.cityName)));
            }
            provinces.add(province);
        }
        return provinces;
    }

    public static class Builder {
        String provinceCode = "code", provinceName = "name", provinceChild = "city", cityCode = "code", cityName = "name";

        public Builder provinceCodeField(String f) { provinceCode = f; return this; }

        public Builder provinceNameField(String f) { provinceName = f; return this; }

        public Builder provinceChildField(String f) { provinceChild = f; return this; }

        public Builder cityCodeField(String f) { cityCode = f; return this; }

        public Builder cityNameField(String f) { cityName = f; return this; }

        public AddressJsonParser build() { return new AddressJsonParser(this); }
    }
}
