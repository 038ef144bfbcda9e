/*
 * Models a commodity search reply that Gson fills by reflection: a search time string plus a list
 * of shop entries, each with an id and a name.
 */
package com.evberex.dmhw.bean;

import java.util.List;

public class CommodityList {
    private String searchtime;
    private List<CommodityData> shopdata;

    public String getSearchtime() {
        return searchtime;
    }

    public List<CommodityData> getShopdata() {
        return shopdata;
    }

    /**
     * There are no setters, so these fields get values only through Gson.
     */
    public static class CommodityData {
        private String shopid;
        private String shopname;

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }
    }
}
