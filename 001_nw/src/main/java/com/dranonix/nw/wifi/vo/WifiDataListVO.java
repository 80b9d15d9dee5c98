/*
 * Wraps WifiDataVO records under the field name WifiData and maps the generic ListVO hooks onto
 * that one list, identifying each item by its device's WifiDeviceDataID.
 */
package com.dranonix.nw.wifi.vo;

import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 实体列表类: WifiDataVO <br>
 *
 */
@lombok.Data
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class WifiDataListVO extends ListVO<WifiDataVO> implements Serializable {

    private static final long serialVersionUID = 7526898392193702873L;

    /**
     * Copies the given items into a new list, so new WifiDataListVO(a) holds one element; passing
     * a List instead selects the Lombok all-args constructor.
     */
    public WifiDataListVO(WifiDataVO... item) {
        WifiData = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<WifiDataVO> getList() {
        return WifiData;
    }

    @Override
    public void setList(List<WifiDataVO> list) {
        WifiData = list;
    }

    @Override
    public String getItemID(WifiDataVO item) {
        // Needs a non-null WifiDevice on the item.
        return item.getWifiDevice().getWifiDeviceDataID();
    }

    @Override
    public String listFieldName() {
        return "WifiData";
    }

    @Override
    public Class<WifiDataVO> itemClass() {
        return WifiDataVO.class;
    }
    /**
     * wifi最近的数据信息
     *
     * 历史最近上报的WiFi设备采集的相关情报，记录每台WiFi设备最后一次的相关上报数据信息
     *
     */
    private List<WifiDataVO> WifiData;
}
