/*
 * Holds one second-level entry: a label string and its list of ThirdData children. Both are set in
 * the constructor and can be replaced through setters, and the list is stored as the reference
 * passed in.
 */
package com.telvaro.paobu.view;

import java.util.List;

class SecondData{  
    String strSecond;  
    List<ThirdData> thirdStrLst;  
    public SecondData(String strSecond, List<ThirdData> thirdStrLst) {  
        this.strSecond = strSecond;  
        this.thirdStrLst = thirdStrLst;  
    }  
    public String getStrSecond() {  
        return strSecond;  
    }  
    public void setStrSecond(String strSecond) {  
        this.strSecond = strSecond;  
    }  
    public List<ThirdData> getThirdStrLst() {  
        return thirdStrLst;  
    }  
    public void setThirdStrLst(List<ThirdData> thirdStrLst) {  
        this.thirdStrLst = thirdStrLst;  
    }  
      
}
