// Stand-in for the Baidu location SDK (not served here): the location result callback.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
