package com.landavo.world.inter;

/**
 * Confirm / cancel result of a dialog (onCncel is spelled as the callers use it).
 */
public interface DialogListener {
    void onSure();

    void onCncel();
}
