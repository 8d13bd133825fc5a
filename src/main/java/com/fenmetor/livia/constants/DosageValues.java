/*
 * Builds the dosage choices: 1 to 5, then 0.5, 1.5 and 2.5 inserted in place.
 */
package com.fenmetor.livia.constants;

import java.util.ArrayList;
import java.util.List;

public class DosageValues {


    public static List<Float> getDosageValues(){
        List<Float> valueList = new ArrayList<>();
        int listSize = 5;
        for(int i =0; i<listSize;i++){
            valueList.add((float)(i+1));
        }
        // Each insert shifts later items, giving 0.5, 1, 1.5, 2, 2.5, 3, 4, 5.
        valueList.add(0,0.5f);
        valueList.add(2,1.5f);
        valueList.add(4,2.5f);
        return valueList;
    }
}
