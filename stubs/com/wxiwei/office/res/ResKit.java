/*
 * Stand-in for com.wxiwei.office.res.ResKit, the office engine's table of its own localized texts (the engine
 * is not served by any registry). The stand-in holds no table: a text is its key.
 */
package com.wxiwei.office.res;

public class ResKit {
    private static final ResKit kit = new ResKit();

    public static ResKit instance() {
        return kit;
    }

    public String getLocalString(String resName) {
        return resName;
    }
}
