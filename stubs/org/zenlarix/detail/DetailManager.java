// Stand-in for the detail library's manager: the app's config, detail provider and database.
package org.zenlarix.detail;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.detail.provider.DetailProvider;

public class DetailManager {
    private static final DetailManager instance = new DetailManager();
    private DetailConfig config;
    private DetailProvider provider;
    private SQLiteDatabase database;

    public static DetailManager getInstance() {
        return instance;
    }

    public DetailConfig getConfig() {
        return config;
    }

    public void setConfig(DetailConfig config) {
        this.config = config;
    }

    public DetailProvider getProvider() {
        return provider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void setProvider(DetailProvider provider, SQLiteDatabase database) {
        this.provider = provider;
        this.database = database;
    }
}
