package com.draletra.xpark.product.entity;

import java.util.List;

/**
 * The profile menu: server entries plus the service text (HTML).
 */
public class ProfileBean {
    private List<MenuBean> menu;
    private String service;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public String getService() {
        return service;
    }

    /**
     * view_type 0 is a server entry, 1 the service text, 2 the language chooser.
     */
    public static class MenuBean {
        private String name;
        private String type;
        private String action;
        private int view_type;

        public MenuBean(String name, int viewType) {
            this.name = name;
            this.view_type = viewType;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getAction() {
            return action;
        }

        public int getView_type() {
            return view_type;
        }
    }
}
