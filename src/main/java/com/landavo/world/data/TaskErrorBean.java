package com.landavo.world.data;

import java.io.Serializable;

/**
 * Text shown for a task in error state (taskfast/getErrorContent).
 */
public class TaskErrorBean implements Serializable {

    private int code;
    private String errorContent;

    public int getCode() {
        return code;
    }

    public String getErrorContent() {
        return errorContent;
    }
}
