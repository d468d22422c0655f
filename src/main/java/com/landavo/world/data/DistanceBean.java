/*
 * Holds one distance option: a display string, a radius and a selection flag.
 */
package com.landavo.world.data;

public class DistanceBean {

    private String dis;


    public double radius;
    /**
     * Boxed Boolean that starts as false; setSelector accepts null, and unboxing a null result
     * throws NullPointerException.
     */
    private Boolean isSelector = false;

    public String getDis(){
        return dis;
    }


    public void setDis(String dis){
        this.dis = dis;
    }

    public Boolean getSelector() {
        return isSelector;
    }

    public void setSelector(Boolean selector) {
        isSelector = selector;
    }


}
