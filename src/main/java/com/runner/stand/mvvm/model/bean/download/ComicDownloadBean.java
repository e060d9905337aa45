/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.runner.stand.mvvm.model.bean.download;

public class ComicDownloadBean {
}
