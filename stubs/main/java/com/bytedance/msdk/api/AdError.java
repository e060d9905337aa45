// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api;

/**
 * Why a load failed.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
