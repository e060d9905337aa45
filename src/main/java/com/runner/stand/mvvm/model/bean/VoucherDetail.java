/*
 * Holds a voucher type number, fixed when constructed and read-only.
 */
package com.runner.stand.mvvm.model.bean;

public class VoucherDetail {
    private int type;

    public VoucherDetail(int type) {
        this.type = type;
    }

    public int getType() { return type; }
}
