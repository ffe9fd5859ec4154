/*
 * Holds one third-column label for the wheel dialog; blank labels fill columns that offer nothing
 * to pick.
 */
package com.telvaro.paobu.view;

class ThirdData {

    String strThird;

    public ThirdData(String strThird){
        this.strThird = strThird;
    }


    public String getStrThird() {
        return strThird;
    }

    public void setStrThird(String strThird) {
        this.strThird = strThird;
    }
}
