// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): an RxBus event.
package com.cxz.kotlin.mvvm.event;

public class RxBusBean {
    public int id;
    public int sign;
    public Object anyBean;
    public Object type;
    public String content;

    public RxBusBean(int id, int sign) {
        this(id, sign, null);
    }

    public RxBusBean(int id, int sign, Object anyBean) {
        this(id, sign, anyBean, null);
    }

    public RxBusBean(int id, int sign, Object anyBean, Object type) {
        this.id = id;
        this.sign = sign;
        this.anyBean = anyBean;
        this.type = type;
    }
}
