// Stand-in for the support library's controller: holds the callbacks the app hands over.
package org.zenlarix.nm_support;

import org.zenlarix.nm_support.callbacks.ErrorHandler;
import org.zenlarix.nm_support.callbacks.RssUrlSource;
import org.zenlarix.nm_support.callbacks.SupportCallback;
import org.zenlarix.nm_support.https.HttpCallback;
import org.zenlarix.nm_support.menu.helper.MenuContextCallback;

public class SupportController {
    private static final SupportController instance = new SupportController();
    private ErrorHandler errorHandler;
    private RssUrlSource rssUrlSource;
    private HttpCallback httpCallback;
    private SupportCallback supportCallback;
    private MenuContextCallback menuContextCallback;

    public static SupportController getInstance() {
        return instance;
    }

    public SupportContext getSettingsManager() {
        return SupportContext.getInstance();
    }

    public void setCallbacks(ErrorHandler errorHandler, RssUrlSource rssUrlSource, HttpCallback httpCallback,
        SupportCallback supportCallback, MenuContextCallback menuContextCallback) {
        this.errorHandler = errorHandler;
        this.rssUrlSource = rssUrlSource;
        this.httpCallback = httpCallback;
        this.supportCallback = supportCallback;
        this.menuContextCallback = menuContextCallback;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public RssUrlSource getRssUrlSource() {
        return rssUrlSource;
    }

    public HttpCallback getHttpCallback() {
        return httpCallback;
    }

    public SupportCallback getSupportCallback() {
        return supportCallback;
    }

    public MenuContextCallback getMenuContextCallback() {
        return menuContextCallback;
    }
}
