package com.dranonix.nw.common.placecode;

import com.dranonix.nw.common.util.StringUtils;

public class PlaceCode {

    public static final PlaceCode UNKNOW = new PlaceCode(0);

    private int code;

    /**
     * 使用整型值初始化
     *
     * @param code 行政区域代码
     */
    public PlaceCode(int code) {
        // Pads short codes to six digits: 37 becomes 370000, 3702 becomes 370200, and 370203 is
        // kept as is.
        if (code < 100)
            this.code = code * 10000;
        else if (code < 10000)
            this.code = code * 100;
        else
            this.code = code;
    }

    /**
     * 是否是未知的（全零）地点
     *
     * @return 是/否
     */
    public boolean isUnknowPlace() {
        // Zero and negative codes count as unknown. UNKNOW holds 0.
        return code <= 0;
    }

    /**
     * 获取省（两位代码）的整型值
     *
     * @return 省（两位代码）的整型值
     */
    public int getProvinceNum2() {
        return code / 10000;
    }


    /**
     * 获取市（前四位代码）的整型值
     *
     * @return 市（前四位代码）的整型值
     */
    public int getCityNum4() {
        return code / 100;
    }


    /**
     * 获取省（两位代码）的字符串值
     *
     * @return 省（两位代码）的字符串值
     */
    public String getProvinceCode2() {
        return String.format("%02d", getProvinceNum2());
    }


    /**
     * 获取市（前四位代码）的字符串值
     *
     * @return 市（前四位代码）的字符串值
     */
    public String getCityCode4() {
        return String.format("%04d", getCityNum4());
    }


    /**
     * 是否是省
     *
     * @return 是/否
     */
    public boolean isProvince() {
        return code % 10000 == 0;
    }


    /**
     * 是否是市
     *
     * @return 是/否
     */
    public boolean isCity() {
        // 370000 is a province, 370200 a city and 370203 a district. A province also ends in 00,
        // so it is excluded here.
        return code % 100 == 0 && !isProvince();
    }


    /**
     * 是否是区县
     *
     * @return 是/否
     */
    public boolean isDistrict() {
        return code % 100 != 0;
    }


    /**
     * 新的省的对象
     *
     * @return 省
     */
    public PlaceCode toProvince() {
        return new PlaceCode(getProvinceNum2() * 10000);
    }


    /**
     * 新的市的对象
     *
     * @return 市
     */
    public PlaceCode toCity() {
        return new PlaceCode(getCityNum4() * 100);
    }


    /**
     * 获取区县对应的市的对象，和市对应的省的对象，对于省则返回空
     *
     * @return 市/省
     */
    public PlaceCode toParent() {
        // A province has no parent, so this returns null for provinces.
        return isDistrict() ? toCity() :
                isCity() ? toProvince() :
                        null;
    }


    @Override
    public String toString() {
        // Always six digits with leading zeros, e.g. 0 prints as "000000".
        return String.format("%06d", code);
    }


    /**
     * 去尾部0
     *
     * @param code 行政区划
     * @return 行政区划
     */
    public static String trim0(String code) {
        // "370000" gives "37", "370200" gives "3702", and anything else is returned unchanged.
        if (code.endsWith("0000")) {
            return code.substring(0, 2);
        } else if (code.endsWith("00")) {
            return code.substring(0, 4);
        } else
            return code;
    }

    /**
     * 从初始化字符串初始化
     *
     * @param s 初始化字符串
     * @return 行政区域对象
     */
    public static PlaceCode parseStart(String s) {
        if (StringUtils.isBlank(s))
            return UNKNOW;

        // Surrounding blanks are dropped, then only the first six characters of a longer string
        // are used, so "370203001" parses as 370203.
        s = s.trim();
        if(s.length() <= 6)
            return parse(s);
        else
            return parse(s.substring(0, 6));
    }

    /**
     * 从初始化字符串初始化
     *
     * @param s 初始化字符串（6位）
     * @return 行政区域对象
     */
    public static PlaceCode parse6(String s) {
        if (StringUtils.isBlank(s))
            return UNKNOW;

        // Needs exactly six characters forming a value from 100000 to 999999. Anything else,
        // including non-digits, gives UNKNOW.
        if (s.length() != 6)
            return UNKNOW;

        try {
            int i = Integer.parseInt(s);
            if (i < 100000 || i > 999999)
                return UNKNOW;
            else
                return new PlaceCode(i);
        } catch (Exception e) {
            return UNKNOW;
        }
    }

    /**
     * 从初始化字符串初始化行政区域对象
     *
     * @param s 初始化字符串
     * @return 行政区域
     */
    public static PlaceCode parse(String s) {
        if (StringUtils.isBlank(s))
            return UNKNOW;

        try {
            int i = Integer.parseInt(s);
            // Accepts 1 to 999999, and short codes are padded by the constructor, so "37" gives
            // 370000.
            if (i <= 0 || i > 999999)
                return UNKNOW;
            else
                return new PlaceCode(i);
        } catch (Exception e) {
            return UNKNOW;
        }
    }


    /**
     * 自身行政区域与指定行政区域是否处于“包含关系”，即处于相同省域/同一城市/同一区县
     *
     * @param placeCode 指定行政区域
     * @return 是/否
     */
    public boolean effect(PlaceCode placeCode) {
        if (placeCode == null) return false;
        // Containment is checked both ways, so a province and one of its districts affect each
        // other in either order.
        return placeCode.contains(this) || this.contains(placeCode);
    }

    /**
     * 包含关系，自身略大
     *
     * @param placeCode 初始化字符串
     * @return 是/否
     */
    public boolean contains(String placeCode) {
        return contains(parseStart(placeCode));
    }


    /**
     * 包含关系，自身略大
     *
     * @param placeCode 整型值
     * @return 是/否
     */
    public boolean contains(int placeCode) {
        return contains(new PlaceCode(placeCode));
    }


    /**
     * 包含关系，自身略大
     *
     * @param placeCode 指定行政区域
     * @return 是/否
     */
    public boolean contains(PlaceCode placeCode) {

        if (placeCode == null) return false;
        // Equal codes always match. Otherwise only a province or a city can contain another code:
        // 370000 and 370200 both contain 370203, but 370200 does not contain 370000, and a
        // district contains only itself.
        if (this.code == placeCode.code) return true;

        if (this.getProvinceNum2() != placeCode.getProvinceNum2())
            //省就已经不同了
            return false;

        if (this.isProvince())
            //这表示自身是省，省同则表示找到了
            return true;

        if (this.getCityNum4() != placeCode.getCityNum4())
            //市不同
            return false;

        if (this.isCity())
            //这表示自身是市，市同则表示找到了
            return true;

        return false;
    }



    @Override
    public boolean equals(Object o) {
        if (o == null) return false;

        if (o instanceof PlaceCode) {
            return this.code == ((PlaceCode) o).code;
        } else
            return false;
    }

    /**
     * Uses the normalized code, consistent with equals.
     */
    @Override
    public int hashCode() {
        return code;
    }


    public int getCode() {
        return code;
    }
}
