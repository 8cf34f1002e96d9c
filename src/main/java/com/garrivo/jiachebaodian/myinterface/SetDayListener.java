/*
 * Receives the day count typed into SetDayDialog, as unparsed text.
 */
package com.garrivo.jiachebaodian.myinterface;

public interface SetDayListener {
    void setEnterListener(String day);
}
