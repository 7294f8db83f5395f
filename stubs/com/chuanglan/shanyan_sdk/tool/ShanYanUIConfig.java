// Stand-in for one-key login.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;

public class ShanYanUIConfig {
    public String authBgVideoPath;
    public Drawable navReturnImg;

    public static class Builder extends ShanYanUIConfig {
        public Builder setAuthBgVideoPath(String path) { authBgVideoPath = path; return this; }
        public Builder setNavReturnImgPath(Drawable drawable) { navReturnImg = drawable; return this; }
        /**
         * From here down the setters ignore their arguments, while the SDK's builder keeps them
         * for the login page.
         */
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyText(String before, String between, String third, String fourth, String after) { return this; }
        public Builder setFullScreen(boolean value) { return this; }
        public Builder setAuthNavTransparent(boolean value) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setPrivacyCustomToastText(String text) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setVirtualKeyTransparent(boolean value) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setShanYanSloganTextColor(int color) { return this; }
        public Builder setAppPrivacyColor(int color, int privacyColor) { return this; }

        public ShanYanUIConfig build() {
            return this;
        }
    }
}
