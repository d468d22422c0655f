/*
 * Supplies the text a picker shows for a data item; implementations must be serializable.
 */
package com.landavo.world.wheel;

import java.io.Serializable;

/**
 * 选择器回显数据接口
 */
public interface IPickerViewData extends Serializable {
    String getPickerViewText();
}
