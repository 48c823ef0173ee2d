/*
 * Pairs a name with an install flag and a separate status flag; the constructor leaves status at
 * false.
 */
package com.syrenia.baiduditu.model;

/**
 * 地图导航状态
 */
public class MapStatusBean {

    public String name;
    public boolean status;
    public boolean isInstall;

    public MapStatusBean(String name, boolean isInstall) {
        this.name = name;
        this.isInstall = isInstall;
    }
}
