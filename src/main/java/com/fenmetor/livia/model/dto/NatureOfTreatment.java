/*
 * Plain mutable holder that pairs an option label with a tick flag. It carries no Gson
 * annotations.
 */
package com.fenmetor.livia.model.dto;

/**
 * One option of the claim form's nature-of-treatment list and whether it is ticked.
 */
public class NatureOfTreatment {

    private String name;

    /**
     * Starts as false, so a new option is unticked until setSelected(true) is called.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
