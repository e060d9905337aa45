/*
 * Declares no fields or methods; MainActivity wraps it in a Bean.
 */
package com.runner.stand.mvvm.model.bean.message;

public class MyInfo {
}
