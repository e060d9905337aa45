/*
 * Holds a nullable VIP flag; two instances are equal exactly when their isvip values are equal,
 * with two nulls counting as equal, and equal instances hash alike.
 */
package com.runner.stand.mvvm.model.bean;

import java.util.Objects;

public class UserInfo {
    private Integer isvip;

    public UserInfo(Integer isvip) {
        this.isvip = isvip;
    }

    public Integer getIsvip() { return isvip; }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserInfo && Objects.equals(isvip, ((UserInfo) o).isvip);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(isvip);
    }
}
