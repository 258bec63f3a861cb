// Stand-in for the Baidu location SDK (not served here): location request options (the stand-in always answers with one fix).
package com.baidu.location;

/**
 * Only holds request settings; the stub LocationClient posts one fix whatever they say.
 */
public final class LocationClientOption {
    public boolean openGps;
    private String coorType;
    private int scanSpan;
    private boolean isNeedAddress;
    private boolean onceLocation;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
