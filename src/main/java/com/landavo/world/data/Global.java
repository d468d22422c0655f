/*
 * Keeps one shared Global instance, created lazily by ins() on first call, holding an IWXAPI
 * handle and a home-screen index.
 */
package com.landavo.world.data;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Global {

    String TAG = "GlobalData";

    private static Global _ins;
    public IWXAPI mApi;
    public int mAcitivyHomeIdx = 0;
    /**
     * Later calls return the same instance, so mApi and mAcitivyHomeIdx are shared by all callers.
     */
    public static Global ins(){
        if(_ins == null)
            _ins = new Global();
        return _ins;
    }

}
