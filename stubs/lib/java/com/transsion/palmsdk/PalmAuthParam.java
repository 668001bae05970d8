package com.transsion.palmsdk;

/**
 * Stand-in for the sign-in SDK client (not available here): what an app asks the sign-in for. Built with
 * {@code new PalmAuthParam.a_2().q(appId).r(redirect).s(scopes).t(type).o(flag).p()}; {@link #n()} checks it
 * and hands it to {@link PalmAuthClient#create}.
 */
public final class PalmAuthParam {
    public final String appId;
    public final String redirect;
    public final String[] scopes;
    public final int type;
    public final boolean option;

    PalmAuthParam(a_2 b) {
        appId = b.appId;
        redirect = b.redirect;
        scopes = b.scopes;
        type = b.type;
        option = b.option;
    }

    /** The checked param: an app id is required. */
    public PalmAuthParam n() {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("sign-in needs an app id");
        return this;
    }

    /** The builder. */
    public static final class a_2 {
        String appId;
        String redirect = "";
        String[] scopes = new String[0];
        int type;
        boolean option;

        public a_2 q(String appId) {
            this.appId = appId;
            return this;
        }

        public a_2 r(String redirect) {
            this.redirect = redirect;
            return this;
        }

        public a_2 s(String[] scopes) {
            this.scopes = scopes;
            return this;
        }

        public a_2 t(int type) {
            this.type = type;
            return this;
        }

        public a_2 o(boolean option) {
            this.option = option;
            return this;
        }

        public PalmAuthParam p() {
            return new PalmAuthParam(this);
        }
    }
}
