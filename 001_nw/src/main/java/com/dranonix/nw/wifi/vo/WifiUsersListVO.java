/*
 * Holds a list of WifiUsersDataVO items for the ListVO base type, exposing the list, each item's
 * ID, the list field's name and the item class through its overrides.
 */
package com.dranonix.nw.wifi.vo;

import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wifi用户信息列表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WifiUsersListVO extends ListVO<WifiUsersDataVO> implements Serializable {

    /**
     * Wifi用户信息列表
     */
    private List<WifiUsersDataVO> WifiUsersObject = new ArrayList<>();

    @Override
    public List<WifiUsersDataVO> getList() {
        return WifiUsersObject;
    }

    @Override
    public void setList(List<WifiUsersDataVO> list) {
        // Stores the given reference as is, so a null argument replaces the default empty list.
        this.WifiUsersObject = list;
    }

    @Override
    public String getItemID(WifiUsersDataVO item) {
        // Each item's WifiUserDataID serves as its identifier.
        return item.getWifiUserDataID();
    }

    /**
     * The returned name matches the list field declared above.
     */
    @Override
    public String listFieldName() { return "WifiUsersObject"; }

    @Override
    public Class<WifiUsersDataVO> itemClass() {return WifiUsersDataVO.class; }

}
