// Stand-in for one-key login.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.UUID;

/** The login page: login gives a new token, back gives 1011. */
public class LoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the return image and background video of the config are used; the SDK's page also
        // applies the other settings.
        ShanYanUIConfig config = OneKeyLoginManager.getInstance().mConfig;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(this);
        back.setId(android.R.id.home);
        back.setImageDrawable(config.navReturnImg);
        back.setOnClickListener(v -> onBackPressed());
        page.addView(back);
        VideoView video = new VideoView(this);
        video.setId(android.R.id.background);
        video.setVideoURI(Uri.parse(config.authBgVideoPath));
        page.addView(video);
        Button login = new Button(this);
        login.setId(android.R.id.button1);
        login.setText("一键登录");
        login.setOnClickListener(v -> settle(1000, "{\"token\":\"" + UUID.randomUUID() + "\"}"));
        page.addView(login);
        setContentView(page);
        video.start();
    }

    @Override
    public void onBackPressed() {
        settle(1011, "{}");
    }

    private void settle(int code, String result) {
        finish();
        OneKeyLoginManager.getInstance().mLoginListener.getOneKeyLoginStatus(code, result);
    }
}
